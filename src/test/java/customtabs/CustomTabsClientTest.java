/*
 * Tests CustomTabsClient against a CustomTabsBrowserService built by Robolectric. It covers
 * binding through a connection that unbinds itself and opening a session over the service's
 * binder. It also covers turning refusals and RemoteExceptions into a null session or false, and
 * rejecting onServiceConnected on a connection that was never bound.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aidl.ICustomTabsCallback;
import aidl.ICustomTabsService;
import browser.CustomTabsBrowserService;
import callbacks.SessionCallback;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsClientTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The browser counts warmups and records sessions, which the tests read after each call.
     */
    private final CustomTabsBrowserService browser = Robolectric.setupService(CustomTabsBrowserService.class);
    private final ComponentName component = new ComponentName("org.example.browser", "org.example.browser.Tabs");

    @Test
    public void bindWarmsUpOnceAndUnbinds() {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.example.browser");
        // Registers the binder that Robolectric returns when bindService receives an intent with
        // this action and package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, browser.onBind(intent));
        UnbindingServiceConnection connection = new UnbindingServiceConnection(app);
        assertTrue(CustomTabsClient.bindCustomTabsService(app, "org.example.browser", connection));
        // Idling delivers onServiceConnected; by then warmup has run once and the connection has
        // unbound itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, browser.warmups);
        assertEquals(List.of(connection), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void newSessionOverBinder() {
        // Stub.Proxy over the local binder sends each call through a Binder transaction, as the
        // AIDL proxy does for a remote service.
        CustomTabsClient client = new CustomTabsClient(new ICustomTabsService.Stub.Proxy(browser.onBind(null)), component, app);
        SessionCallback callback = new SessionCallback();
        // The session's callback is a CallbackStub that wraps the caller's SessionCallback,
        // checked by identity.
        assertSame(callback, ((CallbackStub) client.newSession(callback).callback).callback);
        assertEquals(1, browser.sessions.size());
    }

    @Test
    public void refusalOrRemoteFailureGivesNoSession() {
        assertNull(client(null).newSession(new SessionCallback()));
        CustomTabsClient failing = client(new RemoteException("dead"));
        assertNull(failing.newSession(new SessionCallback()));
        // The same failing service also makes warmup return false, because its warmup calls
        // newSession and the exception reaches the client.
        assertFalse(failing.warmup(0L));
    }

    @Test
    public void connectionBeforeContextThrows() {
        UnbindingServiceConnection connection = new UnbindingServiceConnection(app);
        // Calling onServiceConnected directly on a connection that was never bound must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> connection.onServiceConnected(component, browser.onBind(null)));
    }

    /** A service that refuses every call, or fails with the given exception. */
    private CustomTabsClient client(RemoteException failure) {
        ICustomTabsService.Stub service = new ICustomTabsService.Stub() {
            @Override
            public boolean warmup(long flags) throws RemoteException {
                // warmup delegates to newSession, so both calls refuse or fail in the same way.
                return newSession(null);
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                // With a failure given, each call throws it; with null, each call returns false.
                if (failure != null) throw failure;
                return false;
            }
        };
        return new CustomTabsClient(new ICustomTabsService.Stub.Proxy(service), component, app);
    }
}
