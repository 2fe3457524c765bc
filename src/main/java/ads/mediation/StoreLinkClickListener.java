/*
 * On click, opens the store page for the configured package, logs a click tracking event and
 * closes the ad.
 */
package ads.mediation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.info.AppInfo;
import app.logging.EventLogger;

import lite.polarad.lib.PolarFullScreenAd;

public class StoreLinkClickListener implements View.OnClickListener {

    public final PolarFullScreenAd ad;

    public StoreLinkClickListener(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // The market: scheme goes first; any exception from starting it falls back to the Play
        // Store web address for the same package id.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + ad.configData.packagename));
            ad.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ad.configData.packagename));
            // If this fallback also throws, the exception leaves onClick before the log and finish
            // calls.
            ad.startActivity(intent);
        }
        EventLogger.getInstance().log("TRACKING", "App: " + AppInfo.getAppName() + " EVENT : CLICK");
        ad.finish();
    }
}
