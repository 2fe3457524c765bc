/*
 * Clears the full-screen ad's content when run: the app name, title and description text views get
 * null text, and Glide loads null into the icon, cover and banner image views, replacing whatever
 * images they showed.
 */
package ads.mediation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import lite.polarad.lib.PolarFullScreenAd;

public class AdViewResetTask implements Runnable{

    public final PolarFullScreenAd ad;

    public AdViewResetTask(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.appNameBannerView.setText(null);
        ad.appTitleView.setText(null);
        ad.descriptionView.setText(null);
        // Only the icon request keeps a fit-center transform and is flagged as scale-only before
        // being sent into the icon view; the cover and banner loads carry no transform.
        RequestBuilder iconRequest = Glide.with(ad).load(null).optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
        iconRequest.isScaleOnlyOrNoTransform = true;
        iconRequest.into(ad.appIconView);
        Glide.with(ad).load(null).into(ad.appCoverView);
        Glide.with(ad).load(null).into(ad.bannerView);

    }
}
