package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that runs the ad pieces' callbacks on the main thread.
 */
public final class MainThread {
  public static final Handler handler = new Handler(Looper.getMainLooper());

  private MainThread() {}
}
