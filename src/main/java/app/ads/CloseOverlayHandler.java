/*
 * Handles a close GMSG for an AdWebView by first notifying its close listener, then closing its
 * primary overlay, or else its secondary one, and logging a warning when neither exists.
 */
package app.ads;

import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.Map;

public final class CloseOverlayHandler implements GmsgHandler
{
    @Override
    public final void handle(Object obj, Map map)
    {
        AdWebView webView = (AdWebView)obj;
        if (webView.getCloseListener() != null)
        {
            webView.getCloseListener().onClose();
        }
        zzl adOverlay = webView.getAdOverlay();
        // At most one overlay is closed; the primary one wins when both are present.
        if (adOverlay != null) {
            adOverlay.zzb();
            return;
        }
        zzl secondaryAdOverlay = webView.getSecondaryAdOverlay();
        if (secondaryAdOverlay != null) {
            secondaryAdOverlay.zzb();
            return;
        }
        AdLog.warn("A GMSG tried to close something that wasn't an overlay.");
    }
}
