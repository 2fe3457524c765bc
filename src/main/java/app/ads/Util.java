package app.ads;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Device facts and small sums for the media pieces.
 */
public final class Util {
  public static final int SDK_INT = Build.VERSION.SDK_INT;
  public static final String MANUFACTURER = Build.MANUFACTURER;
  public static final String MODEL = Build.MODEL;

  private Util() {}

  /** The quotient rounded up, for positive numbers. */
  public static int ceilDivide(int numerator, int denominator) {
    return (numerator + denominator - 1) / denominator;
  }

  public static boolean isTv(Context context) {
    UiModeManager uiModeManager =
        (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
    return uiModeManager != null
        && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
  }

  /** The system property's value, or null when it can't be read. */
  public static String getSystemProperty(String name) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      return (String) systemProperties.getMethod("get", String.class).invoke(null, name);
    } catch (Exception e) {
      AppLog.error("Util", "Failed to read system property " + name, e);
      return null;
    }
  }
}
