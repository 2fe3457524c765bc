package app.ads;

/** The ad flags CuiMonitor reads through the flag registry. */
public final class AdFlags {
  public static final AdFlag cuiMaxEvents = new AdFlag("cui.maxEvents", 100);
  public static final AdFlag cuiPingIntervalMillis = new AdFlag("cui.pingIntervalMillis", 60000);
  // No address of its own: a run or test points it at a receiver.
  public static final AdFlag cuiPingUrl = new AdFlag("cui.pingUrl", "");
}
