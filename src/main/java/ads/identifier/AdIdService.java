/*
 * Declares the calls the advertising-id service offers over binder; AdIdServiceProxy carries them
 * out as transactions.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    boolean queryLimitAdTracking(boolean value) throws RemoteException;

    String getAdvertisingId() throws RemoteException;
    boolean isLimitAdTracking() throws RemoteException;

}
