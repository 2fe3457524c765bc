/*
 * Wraps a connected Custom Tabs service interface together with the component it came from, and
 * provides a static helper that binds to that service. bindCustomTabsService stores the
 * application context on the connection before binding, because the connection throws if the
 * service connects without it. newSession and warmup forward calls to the remote service, turning
 * a RemoteException into null or false.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import aidl.ICustomTabsService;
import callbacks.SessionCallback;

public class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        connection.applicationContext = context.getApplicationContext();
        // setPackage is applied only when the package name is non-empty; otherwise the intent
        // names just the Custom Tabs action.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if it is not running, and BIND_WAIVE_PRIORITY keeps
        // this binding from raising the service process's priority. The return value tells whether
        // the bind request was accepted.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsSession newSession(SessionCallback callback) {
        CallbackStub callbackStub = new CallbackStub(this, callback);
        try {
            // A false reply from the service is handled like a RemoteException: the caller gets
            // null instead of a session.
            if (!this.service.newSession(callbackStub)) return null;
        }
        catch (RemoteException e) {
            return null;
        }
        return new CustomTabsSession(this.service, callbackStub, this.componentName, null);
    }

    public boolean warmup(long flags) {
        try {
            return this.service.warmup(flags);
        }
        catch (RemoteException remoteException) {
            return false;
        }
    }
}
