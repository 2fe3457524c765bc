package app.ads;

import android.os.IInterface;

/**
 * Told when a custom template ad has loaded; the ad is null when none came.
 */
public interface CustomTemplateAdLoadedListener extends IInterface {
  void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
}
