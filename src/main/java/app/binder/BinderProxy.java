package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for client-side proxies of a remote Binder interface.
 */
public abstract class BinderProxy implements IInterface {

    private final String descriptor;
    private final IBinder binder;

    protected BinderProxy(IBinder b, String interfaceDescriptor) {
        binder = b;
        descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The data parcel is always recycled. The reply is recycled here when the call throws, so on
     * return the caller owns it and must recycle it.
     */
    protected final Parcel transactAndRead(int code, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // This rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException re) {
            reply.recycle();
            throw re;
        } finally {
            data.recycle();
        }
        return reply;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The interface token must come first, or the stub's enforceInterface rejects the call.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
