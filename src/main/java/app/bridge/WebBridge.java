/*
 * Keeps a static registry of bridges keyed first by a string and then by Context, plus one
 * executor holder shared by all instances.
 */
package app.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebBridge
{

	public static final Map<String, Map<Context, WebBridge>> instances = new HashMap<>();
	public static final ExecutorHolder executorHolder = new ExecutorHolder();

	public boolean isReady()
	{
		throw null;
	}

	public void dispatch(String event, JSONObject data, boolean propagate)
	{
		throw null;
	}
	
}
