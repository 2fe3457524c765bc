/*
 * Background task that pushes a JSON view hierarchy to matching ad sessions only when it differs
 * from the holder's last value. doInBackground stores the new JSON in the holder and returns its
 * text, or null when it matches the stored one; onResult sends that text to the web view of each
 * listed session whose last update is not newer than this task, then lets the queue run its next
 * task.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import holder.ValueHolder;

public final class JsonLoadTask extends JsonTask {
    public JsonLoadTask(ValueHolder holder, HashSet sessionIds, JSONObject json, long timestamp) {
        super(holder, sessionIds, json, timestamp);
    }

    @Override
    public final void onResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            SessionRegistry registry = SessionRegistry.instance;
            if (registry != null) {
                for (AdSession session : registry.getAllSessions()) {
                    if (this.sessionIds.contains(session.id)) {
                        SessionPublisher publisher = session.publisher;
                        // Sessions updated after this task's timestamp are skipped, so an older
                        // hierarchy never replaces a newer one.
                        if (this.timestamp >= publisher.lastUpdateTime) {
                            publisher.state = 2;
                            ScriptBridge.invoke(publisher.getWebView(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }
        }
        TaskQueue queue = this.queue;
        if (queue != null) {
            // The queue is advanced even when the result is null or empty, so one unchanged
            // hierarchy does not stall later tasks.
            queue.currentTask = null;
            queue.runNext();
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (JsonComparer.isSame(this.json, (JSONObject) this.holder.value)) {
            return null;
        }
        this.holder.value = this.json;
        return this.json.toString();
    }
}
