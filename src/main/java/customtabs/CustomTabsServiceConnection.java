/*
 * Turns a raw service binding into a CustomTabsClient and passes it to the subclass through
 * onCustomTabsConnected. applicationContext must be set before the system delivers
 * onServiceConnected. bindCustomTabsService sets it, and if it is missing the callback throws
 * IllegalStateException.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.ICustomTabsService;

public abstract class CustomTabsServiceConnection
implements ServiceConnection {
    public Context applicationContext;

    /**
     * Receives the newly built client. Its service field is null when the system delivered a null
     * binder.
     */
    public abstract void onCustomTabsConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(final ComponentName componentName, IBinder binder) {
        if (this.applicationContext == null) throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        ICustomTabsService service;
        if (binder == null) {
            service = null;
        } else {
            // Use the local implementation when in-process, otherwise a binder proxy
            IInterface localInterface = binder.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            service = localInterface instanceof ICustomTabsService ? (ICustomTabsService) localInterface : new ICustomTabsService.Stub.Proxy(binder);
        }
        // The client receives the stored application context and the component name that the
        // system reported.
        this.onCustomTabsConnected(componentName, new CustomTabsClient(service, componentName, this.applicationContext){});
    }
}
