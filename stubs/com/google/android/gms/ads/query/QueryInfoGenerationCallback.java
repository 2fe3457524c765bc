// Stand-in for the ad SDK's query info callback.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
  public void onSuccess(QueryInfo queryInfo) {}

  public void onFailure(String error) {}
}
