/*
 * Handles a click by opening the advertised app's store page, logging a click tracking event and
 * finishing the ad.
 */
package ads.mediation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.info.AppInfo;
import app.logging.EventLogger;

import lite.polarad.lib.PolarFullScreenAd;

public class StoreButtonClickListener implements View.OnClickListener {

    public final PolarFullScreenAd ad;

    public StoreButtonClickListener(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // A market: link is tried first; if starting it throws, such as when no app handles that
        // scheme, the same package id opens as a Play Store web URL.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + ad.configData.packagename));
            ad.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ad.configData.packagename));
            // An exception here propagates, so the click log and finish below do not run.
            ad.startActivity(intent);
        }
        EventLogger.getInstance().log("TRACKING", "App: " + AppInfo.getAppName() + " EVENT : CLICK");
        ad.finish();
    }
}
