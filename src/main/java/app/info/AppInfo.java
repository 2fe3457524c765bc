/*
 * Gets the current Application from ActivityThread by reflection, so no Context is passed in, and
 * returns its manifest label. It returns null when reflection fails or no application object
 * exists yet.
 */
package app.info;

import android.content.Context;

/**
 * The app's label, read from the running application's manifest.
 */
public class AppInfo {

    public static String getAppName() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }
}
