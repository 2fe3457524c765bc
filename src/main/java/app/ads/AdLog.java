package app.ads;

import android.util.Log;

/**
 * Logs the ad pieces' errors and warnings under one tag.
 */
public final class AdLog {
  public static final String TAG = "Ads";

  private AdLog() {}

  public static void error(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }
}
