package app.ads;

import java.util.Map;

/**
 * Handles one message that an ad's web view sends, with the message's parameters.
 */
public interface GmsgHandler {
  void handle(Object webView, Map params);
}
