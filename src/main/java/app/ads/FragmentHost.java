/*
 * Fragment container that obliges subclasses to supply banner, interstitial, rewarded and native
 * providers.
 */
package app.ads;

public abstract class FragmentHost extends androidx.fragment.app.FragmentContainer {
  public abstract BannerProvider getBannerProvider();

  public abstract InterstitialProvider getInterstitialProvider();

  public abstract RewardedProvider getRewardedProvider();

  public abstract NativeProvider getNativeProvider();
}
