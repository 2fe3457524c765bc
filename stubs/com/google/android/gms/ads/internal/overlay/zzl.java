// Stand-in for the ad SDK's ad overlay: zzb() closes it.
package com.google.android.gms.ads.internal.overlay;

public class zzl {
  public boolean closed;

  public void zzb() {
    closed = true;
  }
}
