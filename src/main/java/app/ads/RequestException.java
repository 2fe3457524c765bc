package app.ads;

/** A request the server answered with an error status; reason 3: it will never succeed (4xx). */
public final class RequestException extends Exception {
  public static final int REASON_SERVER_ERROR = 2;
  public static final int REASON_CLIENT_ERROR = 3;
  public final int reason;

  public RequestException(int reason, String message) {
    super(message);
    this.reason = reason;
  }
}
