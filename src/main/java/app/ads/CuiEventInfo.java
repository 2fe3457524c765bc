/*
 * Plain public fields with no checks; anything the caller leaves unset stays at Java's zero, false
 * or null, which Message then omits.
 */
package app.ads;

/** One event for CuiMonitor.recordEvent. */
public final class CuiEventInfo {
  public int eventCode;
  public boolean enabled;
  public long timestampMillis;
  public int category;
  public int errorCode;
  public int networkType;
  public String requestId;
  public String sessionId;
  public String adUnitId;
  public String label;
  public String extra;
  public String detail;
  public String message;
}
