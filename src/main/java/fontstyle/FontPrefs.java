/*
 * Opens the font_rcloudapp shared preferences in mode 0, which is Context.MODE_PRIVATE, and
 * exposes them through preferences.
 */
package fontstyle;

import android.content.Context;
import android.content.SharedPreferences;

public class FontPrefs {
    public SharedPreferences preferences;

    public FontPrefs(Context context) {
        preferences = context.getSharedPreferences("font_rcloudapp", 0);
        preferences.edit();
    }
}
