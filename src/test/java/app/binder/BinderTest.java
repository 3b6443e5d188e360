/*
 * Checks BinderStub and BinderProxy end to end within one process under Robolectric. A proxy is
 * built directly on the stub's binder and sends a request. The stub echoes the text with the
 * transaction code appended.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BinderTest {
    private static final String NAME = "app.binder.Echo";

    private static final class EchoStub extends BinderStub {
        EchoStub() {
            super(NAME);
        }

        @Override
        protected boolean onRequest(int code, Parcel data, Parcel reply, int flags) {
            // The reply carries a no-exception header and then the text plus the code, so "hi"
            // sent with code 7 comes back as "hi7".
            String text = data.readString();
            reply.writeNoException();
            reply.writeString(text + code);
            return true;
        }
    }

    private static final class EchoProxy extends BinderProxy {
        EchoProxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        String echo(String text) throws RemoteException {
            // The descriptor given to the proxy is the token that the stub checks, as the refused
            // call at the end shows.
            Parcel data = newRequestParcel();
            data.writeString(text);
            Parcel reply = transactAndRead(7, data);
            try {
                return reply.readString();
            } finally {
                // The reply is recycled in finally, after the string has been read, so it is
                // released even when reading fails.
                reply.recycle();
            }
        }
    }

    @Test
    public void proxyCallReachesTheStubAndAWrongTokenIsRefused() throws Exception {
        EchoStub stub = new EchoStub();
        assertEquals("hi7", new EchoProxy(stub, NAME).echo("hi"));
        // A descriptor that matches the stub's own returns the stub itself.
        assertSame(stub, stub.queryLocalInterface(NAME));
        // The proxy sends "other" while the stub expects NAME, so the stub refuses the request
        // with SecurityException.
        assertThrows(SecurityException.class, () -> new EchoProxy(stub, "other").echo("hi"));
    }
}
