package app.request;

import com.google.android.gms.ads.AdRequest;

/**
 * Gives a new ad request builder each time.
 */
public class AdRequestFactory {
  public AdRequest.Builder newBuilder() {
    return new AdRequest.Builder();
  }
}
