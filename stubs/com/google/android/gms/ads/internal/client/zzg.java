// Stand-in for the ad SDK's ad-listener holder inside an ad view parcel.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public class zzg {
  private final AdListener adListener;

  public zzg(AdListener adListener) {
    this.adListener = adListener;
  }

  public AdListener zzb() {
    return adListener;
  }
}
