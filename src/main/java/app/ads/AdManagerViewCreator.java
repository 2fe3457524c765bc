/*
 * Builds an AdManagerAdView from a parcel and a wrapped Android context, copies the parcel's ad
 * listener and app event listener onto the view, then posts an AdManagerViewLoadedTask to the main
 * thread handler. That task receives this creator, the new view and the parcel, so it can reach
 * the loadedListener given at construction.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzg;

import dynamic.ObjectWrapper;
import dynamic.WrappedObject;

public final class AdManagerViewCreator extends AdManagerAdViewCreatorStub  {
  public final OnAdManagerAdViewLoadedListener loadedListener;
  public AdManagerViewCreator(OnAdManagerAdViewLoadedListener onAdManagerAdViewLoadedListener) {
    this.loadedListener = onAdManagerAdViewLoadedListener;
  }

  @Override
  public final void createAdView(zzbu adManagerAdViewParcel,
                                 WrappedObject ctx) {
    // A null parcel or context makes the call a no-op, and nothing is posted.
    if (adManagerAdViewParcel == null || ctx == null) {
        return;
    }

    final AdManagerAdView adManagerAdView = new AdManagerAdView((Context) ObjectWrapper.unwrap(ctx));

    try {
      // instanceof is false for null and for other listener kinds, so only a zzg listener is
      // copied and the view otherwise keeps no ad listener.
      if (adManagerAdViewParcel.zzi() instanceof zzg) {
        zzg adListenerParcel = (zzg) adManagerAdViewParcel.zzi();
        adManagerAdView.setAdListener(adListenerParcel != null ? adListenerParcel.zzb() : null);
      }
    } catch (RemoteException e) {
      // A failed read is only logged; the view is still built and posted without that listener.
      AdLog.error("", e);
    }

    try {
      if (adManagerAdViewParcel.zzj() instanceof AppEventListenerAdapter) {
        AppEventListenerAdapter eventAdapter = (AppEventListenerAdapter) adManagerAdViewParcel.zzj();
        adManagerAdView.setAppEventListener(eventAdapter != null ? eventAdapter.listener : null);
      }
    } catch (RemoteException e) {
      AdLog.error("", e);
    }

    MainThread.handler.post(new AdManagerViewLoadedTask(this, adManagerAdView, adManagerAdViewParcel));
  }
}
