// Stand-in for the ad SDK's ad formats: the two that are asked for here.
package com.google.android.gms.ads;

public enum AdFormat {
  INTERSTITIAL,
  REWARDED
}
