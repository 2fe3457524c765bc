package app.ads;

import com.google.android.gms.ads.internal.client.zzbu;

import dynamic.WrappedObject;

/**
 * Creates an ad view for a parcel of listeners and a wrapped context.
 */
public abstract class AdManagerAdViewCreatorStub {
  public abstract void createAdView(zzbu adManagerAdViewParcel, WrappedObject ctx);
}
