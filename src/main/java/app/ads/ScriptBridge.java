package app.ads;

import android.webkit.WebView;

/**
 * Calls a method of the ad script's bridge object in a session's web view.
 */
public final class ScriptBridge {
  public static final String BRIDGE = "adBridge";

  private ScriptBridge() {}

  /** Each argument is script text as it stands: a number or a JSON text. */
  public static void invoke(WebView webView, String method, Object... args) {
    StringBuilder call = new StringBuilder("if(window.").append(BRIDGE).append("!==undefined){")
        .append(BRIDGE).append('.').append(method).append('(');
    for (int i = 0; i < args.length; i++) {
      call.append(i == 0 ? "" : ",").append(args[i]);
    }
    webView.evaluateJavascript(call.append(")}").toString(), null);
  }
}
