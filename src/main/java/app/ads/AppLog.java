package app.ads;

import android.util.Log;

/**
 * Logs the media pieces' warnings and errors under the tag each caller names.
 */
public final class AppLog {
  private AppLog() {}

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }

  public static void error(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }
}
