package browser;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import aidl.ICustomTabsCallback;
import aidl.ICustomTabsService;

/**
 * Stand-in for a browser's Custom Tabs service: counts warm-ups and keeps one session per
 * callback binder, answering over a real Binder.
 */
public class CustomTabsBrowserService extends Service {

    public int warmups;
    public final Set<IBinder> sessions = new HashSet<>();

    private final ICustomTabsService.Stub binder = new ICustomTabsService.Stub() {
        @Override
        public boolean warmup(long flags) {
            warmups++;
            return true;
        }

        @Override
        public boolean newSession(ICustomTabsCallback callback) {
            return callback != null && sessions.add(callback.asBinder());
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
