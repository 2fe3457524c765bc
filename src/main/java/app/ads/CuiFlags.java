package app.ads;

/** Whether CuiMonitor runs at all, and the share of processes it samples. */
public final class CuiFlags {
  public static final AdFlag enabled = new AdFlag("cui.enabled", false);
  public static final AdFlag sampleRate = new AdFlag("cui.sampleRate", 1.0);
}
