package ads.mediation;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import lite.polarad.lib.PolarFullScreenAd;

import q2.p_2;

public class AdViewResetTask implements Runnable{

    public final PolarFullScreenAd ad;

    public AdViewResetTask(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // Blanks every text and image view of the ad so no earlier content stays visible.
        ad.appNameBannerView.setText(null);
        ad.appTitleView.setText(null);
        ad.descriptionView.setText(null);
        // Only the icon request gets these extra options; the cover and banner requests skip them.
        y2.a_2 iconOptions = Glide.with(ad).l(null).o(q2.k_2.a, new p_2());
        iconOptions.K = true;
        ((RequestBuilder) iconOptions).into(ad.appIconView);
        Glide.with(ad).l(null).into(ad.appCoverView);
        Glide.with(ad).l(null).into(ad.bannerView);

    }
}
