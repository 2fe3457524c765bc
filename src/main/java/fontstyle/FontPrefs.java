package fontstyle;

import android.content.Context;
import android.content.SharedPreferences;

public class FontPrefs {
    public SharedPreferences preferences;

    public FontPrefs(Context context) {
        // Only this app can read the file.
        preferences = context.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        preferences.edit();
    }
}
