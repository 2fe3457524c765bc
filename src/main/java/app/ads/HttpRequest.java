package app.ads;

import java.util.Map;

/** One request for HttpClient: its body is posted with its content type and headers. */
public final class HttpRequest {
  public final String url;
  public final int timeoutMillis;
  public final Map<String, String> headers;
  public final byte[] body;
  public final String contentType;
  public final boolean followRedirects;

  public HttpRequest(String url, int timeoutMillis, Map<String, String> headers, byte[] body,
      String contentType, boolean followRedirects) {
    this.url = url;
    this.timeoutMillis = timeoutMillis;
    this.headers = headers;
    this.body = body;
    this.contentType = contentType;
    this.followRedirects = followRedirects;
  }
}
