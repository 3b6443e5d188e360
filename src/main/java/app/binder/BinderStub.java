/*
 * Server-side base for a Binder interface: it registers itself as the local interface under the
 * given descriptor and routes each incoming transaction to onRequest, which subclasses override
 * and which by default reports the code as unhandled.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String name) {
        attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean onRequest(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION first get Binder's built-in handling; ordinary
        // codes must carry the matching interface token or enforceInterface throws.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)){
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onRequest(code, data, reply, flags);
    }
}
