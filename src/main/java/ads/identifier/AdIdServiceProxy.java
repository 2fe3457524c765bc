/*
 * Maps each AdIdService call to a binder transaction code: 1 returns the id, and 2 and 6 return
 * tracking flags. Each call uses the base class helpers to build a request and send it. It then
 * reads one value from the reply and recycles the reply before returning.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends AdIdBinderProxy implements AdIdService {
    public AdIdServiceProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final boolean queryLimitAdTracking(boolean value) throws RemoteException {
        Parcel data = newRequestParcel();
        // the argument is always sent as true
        data.writeInt(1);
        Parcel reply = transact(2, data);
        // The remote side replies with an int, and any nonzero value reads as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel reply = transact(1, newRequestParcel());
        // The reply is read before it is recycled, because a recycled parcel can no longer be
        // read.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTracking() throws RemoteException {
        Parcel reply = transact(6, newRequestParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
