/*
 * Holds the values of one event and writes them as protobuf fields 1 to 20. Each static setter
 * changes the instance in place with no copy, so a details object already returned by build
 * changes along with it. Fields left at 0, false, null or empty are not written. An unset field
 * and a field set to its default therefore encode to the same bytes.
 */
package app.ads;

import java.io.ByteArrayOutputStream;

/** The details of one event; the field numbers follow the order CuiMonitor sets them in, from 1. */
public final class CuiEventDetails extends Message {
  /** The client platform this code runs on: Android. */
  static final int PLATFORM_ANDROID = 1;

  private int eventCode;
  private boolean enabled;
  private long timestamp;
  private int clientPlatform;
  private String versionString;
  private String appId;
  private String osVersion;
  private int apiLevel;
  private int category;
  private int errorCode;
  private long appVersionCode;
  private int networkType;
  private String requestId;
  private String sessionId;
  private String adUnitId;
  private String hashedAdUnitId;
  private String label;
  private String extra;
  private String detail;
  private String message;

  public static MessageBuilder newBuilder() {
    return new MessageBuilder(new CuiEventDetails());
  }

  public static void setEventCode(CuiEventDetails details, int value) {
    details.eventCode = value;
  }

  public static void setEnabled(CuiEventDetails details, boolean value) {
    details.enabled = value;
  }

  public static void setTimestamp(CuiEventDetails details, long value) {
    details.timestamp = value;
  }

  /**
   * Takes no value, so field 4 is 1 once this is called and is left out otherwise.
   */
  public static void setClientPlatform(CuiEventDetails details) {
    details.clientPlatform = PLATFORM_ANDROID;
  }

  public static void setVersionString(CuiEventDetails details, String value) {
    details.versionString = value;
  }

  public static void setAppId(CuiEventDetails details, String value) {
    details.appId = value;
  }

  public static void setOsVersion(CuiEventDetails details, String value) {
    details.osVersion = value;
  }

  public static void setApiLevel(CuiEventDetails details, int value) {
    details.apiLevel = value;
  }

  public static void setCategory(CuiEventDetails details, int value) {
    details.category = value;
  }

  public static void setErrorCode(CuiEventDetails details, int value) {
    details.errorCode = value;
  }

  public static void setAppVersionCode(CuiEventDetails details, long value) {
    details.appVersionCode = value;
  }

  public static void setNetworkType(CuiEventDetails details, int value) {
    details.networkType = value;
  }

  public static void setRequestId(CuiEventDetails details, String value) {
    details.requestId = value;
  }

  public static void setSessionId(CuiEventDetails details, String value) {
    details.sessionId = value;
  }

  public static void setAdUnitId(CuiEventDetails details, String value) {
    details.adUnitId = value;
  }

  public static void setHashedAdUnitId(CuiEventDetails details, String value) {
    details.hashedAdUnitId = value;
  }

  public static void setLabel(CuiEventDetails details, String value) {
    details.label = value;
  }

  public static void setExtra(CuiEventDetails details, String value) {
    details.extra = value;
  }

  public static void setDetail(CuiEventDetails details, String value) {
    details.detail = value;
  }

  public static void setMessage(CuiEventDetails details, String value) {
    details.message = value;
  }

  @Override
  void writeTo(ByteArrayOutputStream out) {
    // Each call puts the field number into the tag, so renumbering a line here changes the bytes a
    // receiver expects.
    writeInt(out, 1, this.eventCode);
    // The boolean goes out as 1 or 0, and a false is then skipped like any zero, so field 2
    // appears only when enabled.
    writeInt(out, 2, this.enabled ? 1 : 0);
    // The long timestamp takes the same varint path as the ints; for example, 1000 is written as
    // tag 24, then bytes 0xE8 0x07.
    writeInt(out, 3, this.timestamp);
    writeInt(out, 4, this.clientPlatform);
    // Strings are written as UTF-8 bytes after their length; a null or empty string leaves the
    // field out.
    writeString(out, 5, this.versionString);
    writeString(out, 6, this.appId);
    writeString(out, 7, this.osVersion);
    writeInt(out, 8, this.apiLevel);
    writeInt(out, 9, this.category);
    writeInt(out, 10, this.errorCode);
    // appVersionCode is a long, so a code above the int range keeps all its bits in the varint.
    writeInt(out, 11, this.appVersionCode);
    writeInt(out, 12, this.networkType);
    writeString(out, 13, this.requestId);
    writeString(out, 14, this.sessionId);
    writeString(out, 15, this.adUnitId);
    writeString(out, 16, this.hashedAdUnitId);
    writeString(out, 17, this.label);
    writeString(out, 18, this.extra);
    writeString(out, 19, this.detail);
    writeString(out, 20, this.message);
  }
}
