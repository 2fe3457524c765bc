/*
 * Sends one HttpRequest as a POST with a fixed-length body and reports the response code.
 * Timeouts, redirect handling, content type and extra headers come from the request. The
 * User-Agent is built from sdkVersion, and a request header of the same name replaces it. The
 * listener hears each status before the error check, so it sees failures too.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import splash.SplashListener;

/** Posts a request's body; the listener hears the status, and an error status throws. */
public final class HttpClient {
  public final Context context;
  public final String sdkVersion;
  public final SplashListener listener;

  public HttpClient(Context context, String sdkVersion, SplashListener listener) {
    this.context = context;
    this.sdkVersion = sdkVersion;
    this.listener = listener;
  }

  public void execute(HttpRequest request) throws IOException, RequestException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
    try {
      connection.setConnectTimeout(request.timeoutMillis);
      connection.setReadTimeout(request.timeoutMillis);
      connection.setInstanceFollowRedirects(request.followRedirects);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", request.contentType);
      connection.setRequestProperty("User-Agent", "ads-sdk/" + this.sdkVersion);
      for (Map.Entry<String, String> header : request.headers.entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
      // Fixed-length mode needs the exact byte count before writing; an empty body posts with
      // length 0.
      connection.setFixedLengthStreamingMode(request.body.length);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(request.body);
      }
      int status = connection.getResponseCode();
      this.listener.onStatus(status);
      if (status >= 400) {
        // For example, 404 gives REASON_CLIENT_ERROR and 503 gives REASON_SERVER_ERROR; a 3xx left
        // unfollowed does not throw.
        int reason = status < 500 ? RequestException.REASON_CLIENT_ERROR : RequestException.REASON_SERVER_ERROR;
        throw new RequestException(reason, "HTTP " + status + " from " + request.url);
      }
    } finally {
      // Runs on success and on any exception after the connection opens, including the
      // RequestException above.
      connection.disconnect();
    }
  }
}
