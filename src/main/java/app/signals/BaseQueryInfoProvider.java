package app.signals;

import android.content.Context;

import app.ads.QueryListener;
import app.ads.SignalsListener;

/**
 * Generates the query info for an interstitial or rewarded ad unit and reports it to the listeners.
 */
public abstract class BaseQueryInfoProvider {
  public abstract void generateQueryInfo(Context context, String adUnitId, boolean interstitial,
      QueryListener listener, SignalsListener signalsListener);
}
