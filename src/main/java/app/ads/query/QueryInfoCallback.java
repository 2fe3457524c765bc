/*
 * Adapts query-info generation results to a QueryInfoHandler, passing a failure message straight
 * through and, on success, the stored ad unit id with the query string and the QueryInfo itself.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.ads.QueryInfoHandler;

public class QueryInfoCallback extends QueryInfoGenerationCallback
{
	public String adUnitId;
	public QueryInfoHandler handler;

	public QueryInfoCallback(String adUnitId, QueryInfoHandler handler) 
	{
		this.adUnitId = adUnitId;
		this.handler = handler;
	}

	@Override
	public void onFailure(String error) 
	{
		handler.onFailure(error);
	}

	@Override
	public void onSuccess(QueryInfo queryInfo) 
	{
		handler.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
	}
}
