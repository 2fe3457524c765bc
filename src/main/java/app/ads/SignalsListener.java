package app.ads;

/**
 * Told the collected signals (the generated query), or why none were collected.
 */
public interface SignalsListener {
  void onSignalsCollected(String signals);

  void onSignalsCollectionFailed(String error);
}
