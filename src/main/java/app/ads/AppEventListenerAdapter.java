package app.ads;

import com.google.android.gms.ads.admanager.AppEventListener;

/**
 * Carries an app-event listener inside an ad view parcel.
 */
public final class AppEventListenerAdapter {
  public final AppEventListener listener;

  public AppEventListenerAdapter(AppEventListener listener) {
    this.listener = listener;
  }
}
