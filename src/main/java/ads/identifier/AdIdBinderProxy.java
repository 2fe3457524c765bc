/*
 * Wraps a raw IBinder so callers can send Parcel-based requests to a remote advertising-id
 * service. A caller gets a request parcel from newRequestParcel, writes any arguments and passes
 * it to transact. transact consumes that parcel and returns a reply parcel, which the caller must
 * read and then recycle.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdBinderProxy implements IInterface {
    public final IBinder binder;

    public AdIdBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Writes the interface token first, so the remote side can check the request before it reads
     * any arguments.
     */
    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return data;
    }

    /**
     * The request parcel is recycled in every case. The reply is recycled here only when the call
     * throws, including a remote exception that readException rethrows.
     */
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
