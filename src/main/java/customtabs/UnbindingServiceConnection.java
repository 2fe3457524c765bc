/*
 * Makes a one-shot connection: when connected it asks the service to warm up with flags 0, then
 * unbinds itself, so the binding lasts only for that call.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;

public class UnbindingServiceConnection
extends CustomTabsServiceConnection {

    public final Context context;

    public UnbindingServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsConnected(ComponentName name, CustomTabsClient customTabsClient) {
        customTabsClient.warmup(0L);
        this.context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
