package app.ads;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

import holder.ValueHolder;

/**
 * A task of a TaskQueue: works out a result in the background and hands it to onResult on the
 * main thread.
 */
public abstract class JsonTask extends AsyncTask {
  public final ValueHolder holder;
  public final HashSet sessionIds;
  public final JSONObject json;
  public final long timestamp;
  public TaskQueue queue;

  public JsonTask(ValueHolder holder, HashSet sessionIds, JSONObject json, long timestamp) {
    this.holder = holder;
    this.sessionIds = sessionIds;
    this.json = json;
    this.timestamp = timestamp;
  }

  public abstract void onResult(String result);

  @Override
  protected void onPostExecute(Object result) {
    onResult((String) result);
  }
}
