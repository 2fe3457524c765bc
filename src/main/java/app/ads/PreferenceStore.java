package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of this app.
 */
public final class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(Context context, String name) {
    preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
