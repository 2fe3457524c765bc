/*
 * Swaps the blurred layer for the video content when run, hiding blurView as GONE, so it takes no
 * layout space, and showing contentVideoLayout.
 */
package ads.mediation;

import android.view.View;

import lite.polarad.lib.PolarFullScreenAd;

public class ShowPlayerTask implements Runnable{

    public final PolarFullScreenAd ad;

    public ShowPlayerTask(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.blurView.setVisibility(View.GONE);
        ad.contentVideoLayout.setVisibility(View.VISIBLE);
    }
}
