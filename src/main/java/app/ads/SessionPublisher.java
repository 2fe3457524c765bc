package app.ads;

import android.webkit.WebView;

/**
 * Sends an ad session's state to the script in its web view.
 */
public final class SessionPublisher {
  private final WebView webView;
  /** When the session's state was last set; set by the session's owner. */
  public long lastUpdateTime;
  public int state;

  public SessionPublisher(WebView webView) {
    this.webView = webView;
  }

  public WebView getWebView() {
    return webView;
  }

  public void setVolume(float volume) {
    ScriptBridge.invoke(webView, "setDeviceVolume", volume);
  }
}
