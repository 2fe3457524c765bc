/*
 * Checks that AdIdServiceProxy reaches a service through Binder transactions, and that an
 * exception the service writes into the reply is thrown again on the calling side.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.identifier.AdvertisingIdBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdServiceProxyTest {

    @Test
    public void answersOverBinder() throws RemoteException {
        AdvertisingIdBinder service = new AdvertisingIdBinder();
        AdIdServiceProxy proxy = new AdIdServiceProxy(service);
        // The proxy's answers follow the binder's fields. Changing limitAdTracking between calls
        // shows that each call goes to the service.
        assertEquals(service.id, proxy.getAdvertisingId());
        service.limitAdTracking = true;
        assertTrue(proxy.isLimitAdTracking());
        service.limitAdTracking = false;
        // With the service flag false, the answer is false even though true is passed in.
        assertFalse(proxy.queryLimitAdTracking(true));
    }

    @Test
    public void rethrowsAnExceptionWrittenIntoTheReply() {
        Binder refusing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Returning true marks the transaction as handled, so the proxy reads the reply
                // and finds the written exception.
                reply.writeException(new SecurityException("not allowed"));
                return true;
            }
        };
        assertThrows(SecurityException.class, () -> new AdIdServiceProxy(refusing).getAdvertisingId());
    }
}
