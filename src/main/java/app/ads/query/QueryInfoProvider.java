/*
 * Generates ad signals for one ad unit: it builds an AdRequest from the injected factory, picks
 * the interstitial or rewarded format, and starts asynchronous QueryInfo generation whose result
 * reaches the two listeners through a QueryInfoHandler wrapped in a QueryInfoCallback.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.ads.QueryInfoHandler;
import app.ads.QueryListener;
import app.ads.SignalsListener;

import app.request.AdRequestFactory;
import app.signals.BaseQueryInfoProvider;

public class QueryInfoProvider extends BaseQueryInfoProvider
{
	public AdRequestFactory requestFactory;
	
	public QueryInfoProvider(AdRequestFactory requestFactory)
	{
		this.requestFactory = requestFactory;
	}

	@Override
	public void generateQueryInfo(Context context, String adUnitId, boolean interstitial, final QueryListener listener, final SignalsListener signalsListener)
	{
		AdRequest request = requestFactory.newBuilder().build();
		// Any call with interstitial false is treated as rewarded; no other format can be
		// requested here.
		AdFormat format = interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
		QueryInfo.generate(context, format, request, new QueryInfoCallback(adUnitId, new QueryInfoHandler(listener, signalsListener)));
	}
}
