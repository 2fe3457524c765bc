package app.ads;

/**
 * Told the query generated for an ad unit, or why none was.
 */
public interface QueryListener {
  void onSuccess(String adUnitId, String query);

  void onFailure(String error);
}
