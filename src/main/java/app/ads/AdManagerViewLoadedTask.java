/*
 * Delivers a finished ad view to the loaded listener of the creator that made it, as a Runnable to
 * post; the parcel is kept, but run never reads it.
 */
package app.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;

/**
 * Hands a created ad view to the creator's loaded listener.
 */
public final class AdManagerViewLoadedTask implements Runnable {
  public final AdManagerViewCreator creator;
  public final AdManagerAdView view;
  public final zzbu parcel;

  public AdManagerViewLoadedTask(AdManagerViewCreator creator, AdManagerAdView view, zzbu parcel) {
    this.creator = creator;
    this.view = view;
    this.parcel = parcel;
  }

  @Override
  public void run() {
    creator.loadedListener.onAdManagerAdViewLoaded(view);
  }
}
