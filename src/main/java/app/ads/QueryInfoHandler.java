/*
 * Fans one query-generation outcome out to both listeners. The QueryListener hears first, with the
 * ad unit and query or the error. The SignalsListener then gets the same query as its signals, or
 * the same error text.
 */
package app.ads;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Passes a query generation's result on to both listeners.
 */
public final class QueryInfoHandler {
  public final QueryListener listener;
  public final SignalsListener signalsListener;

  public QueryInfoHandler(QueryListener listener, SignalsListener signalsListener) {
    this.listener = listener;
    this.signalsListener = signalsListener;
  }

  /**
   * queryInfo itself is passed to neither listener; only the query string travels on.
   */
  public void onSuccess(String adUnitId, String query, QueryInfo queryInfo) {
    listener.onSuccess(adUnitId, query);
    signalsListener.onSignalsCollected(query);
  }

  public void onFailure(String error) {
    listener.onFailure(error);
    signalsListener.onSignalsCollectionFailed(error);
  }
}
