package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

import aidl.ICustomTabsCallback;
import aidl.ICustomTabsService;

/**
 * A session opened with a Custom Tabs service: the service, the callback it knows the session by,
 * the service's component and an optional session id.
 */
public final class CustomTabsSession {
    final ICustomTabsService service;
    final ICustomTabsCallback callback;
    final ComponentName componentName;
    final PendingIntent sessionId;

    CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }
}
