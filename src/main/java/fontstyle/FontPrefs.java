package fontstyle;

import android.content.Context;
import android.content.SharedPreferences;

public class FontPrefs {
    public SharedPreferences prefs;

    public FontPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        prefs = context.getSharedPreferences("font_rcloudapp", 0);
        prefs.edit();
    }
}
