package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.ads.QueryInfoHandler;

/**
 * Forwards SDK results to the handler; on success it also passes the ad unit id given at
 * construction.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback
{
	public String adUnitId;
	public QueryInfoHandler listener;

	public QueryInfoCallback(String adUnitId, QueryInfoHandler listener) 
	{
		this.adUnitId = adUnitId;
		this.listener = listener;
	}

	@Override
	public void onFailure(String error) 
	{
		listener.onFailure(error);
	}

	@Override
	public void onSuccess(QueryInfo queryInfo) 
	{
		listener.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
	}
}
