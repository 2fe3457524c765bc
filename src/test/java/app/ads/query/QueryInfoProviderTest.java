/*
 * Checks query info generation using listeners that record each callback as a line. A true flag
 * gives the INTERSTITIAL format and false gives REWARDED. The query goes to both the query
 * listener and the signals listener, and each call builds a new request. A null context fails both
 * listeners with the same internal error.
 */
package app.ads.query;

import static org.junit.Assert.*;

import android.content.ContextWrapper;

import app.ads.QueryListener;
import app.ads.SignalsListener;
import app.request.AdRequestFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class QueryInfoProviderTest {
  private final List<String> events = new ArrayList<>();
  private final QueryListener listener = new QueryListener() {
    @Override public void onSuccess(String adUnitId, String query) { events.add(adUnitId + " " + query); }
    @Override public void onFailure(String error) { events.add("failed: " + error); }
  };
  private final SignalsListener signals = new SignalsListener() {
    @Override public void onSignalsCollected(String s) { events.add("signals " + s); }
    @Override public void onSignalsCollectionFailed(String error) { events.add("no signals: " + error); }
  };
  private final QueryInfoProvider provider = new QueryInfoProvider(new AdRequestFactory());

  @Test
  public void formatFollowsTheFlagAndEachCallGetsAFreshRequest() {
    provider.generateQueryInfo(new ContextWrapper(null), "unit-1", true, listener, signals);
    provider.generateQueryInfo(new ContextWrapper(null), "unit-2", false, listener, signals);
    assertEquals(4, events.size());
    assertTrue(events.get(0).startsWith("unit-1 {\"format\":\"INTERSTITIAL\""));
    // substring(7) drops "unit-1 ", so the signals text must equal the query exactly.
    assertEquals("signals " + events.get(0).substring(7), events.get(1));
    assertTrue(events.get(2).startsWith("unit-2 {\"format\":\"REWARDED\""));
    // The greedy pattern strips everything up to the last "request", and what remains must differ
    // between the two calls.
    assertNotEquals(events.get(0).replaceAll(".*request", ""), events.get(2).replaceAll(".*request", ""));
  }

  @Test
  public void failureReachesBothListeners() {
    provider.generateQueryInfo(null, "unit-1", true, listener, signals);
    assertEquals(List.of("failed: Internal error: no context", "no signals: Internal error: no context"), events);
  }
}
