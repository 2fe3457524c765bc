package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.zzl;

/**
 * The web view that shows an ad, with the overlays it opened and the listener told when it closes.
 */
public class AdWebView extends WebView {
  /** Told when the ad asks to close. */
  public interface CloseListener {
    void onClose();
  }

  public CloseListener closeListener;
  public zzl adOverlay;
  public zzl secondaryAdOverlay;

  public AdWebView(Context context) {
    super(context);
  }

  public CloseListener getCloseListener() {
    return closeListener;
  }

  public zzl getAdOverlay() {
    return adOverlay;
  }

  public zzl getSecondaryAdOverlay() {
    return secondaryAdOverlay;
  }
}
