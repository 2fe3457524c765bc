// Stand-in for the ad SDK's query info: generate() answers the callback at once, with a query built
// from the format and the request, or with a failure when there is no context.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
  private final String query;

  private QueryInfo(String query) {
    this.query = query;
  }

  public String getQuery() {
    return query;
  }

  public static void generate(Context context, AdFormat format, AdRequest request,
      QueryInfoGenerationCallback callback) {
    if (context == null) {
      callback.onFailure("Internal error: no context");
      return;
    }
    callback.onSuccess(new QueryInfo("{\"format\":\"" + format + "\",\"request\":" + request.number + "}"));
  }
}
