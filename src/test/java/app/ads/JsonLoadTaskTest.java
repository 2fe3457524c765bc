/*
 * Runs JSON load tasks through a task queue with AsyncTask work made synchronous, then reads the
 * scripts each session's web view would have evaluated. The first JSON reaches only listed
 * sessions whose publisher update time is not after the task's timestamp, so 100 reaches 100 but
 * not 101. A second JSON with the same content in a different key order sends nothing. A changed
 * JSON at timestamp 200 is stored in the shared holder and reaches both listed sessions, and the
 * unlisted session gets nothing throughout.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class JsonLoadTaskTest {
  /**
   * A web view that records each script instead of evaluating it; the volume test reuses it.
   */
  static class RecordingWebView extends WebView {
    final List<String> scripts = new ArrayList<>();
    RecordingWebView() { super(RuntimeEnvironment.getApplication()); }
    @Override public void evaluateJavascript(String script, ValueCallback<String> callback) { scripts.add(script); }
  }

  private AdSession session(SessionRegistry registry, String id, long lastUpdate) {
    SessionPublisher publisher = new SessionPublisher(new RecordingWebView());
    publisher.lastUpdateTime = lastUpdate;
    AdSession session = new AdSession(id, publisher);
    registry.add(session);
    return session;
  }

  private static List<String> scripts(AdSession session) {
    return ((RecordingWebView) session.publisher.getWebView()).scripts;
  }

  @Test
  public void changedJsonGoesToListedSessionsNotUpdatedSinceThenUnchangedSendsNothing() throws Exception {
    // Runs AsyncTask background work inline on the calling thread, so only the main looper needs
    // idling.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    SessionRegistry registry = new SessionRegistry();
    // The registry is a shared static, replaced here so sessions left from other tests are not
    // seen.
    SessionRegistry.instance = registry;
    AdSession listed = session(registry, "a", 100);
    AdSession newer = session(registry, "b", 101);
    AdSession unlisted = session(registry, "c", 0);
    HashSet<String> ids = new HashSet<>(List.of("a", "b"));
    ValueHolder holder = new ValueHolder();
    TaskQueue queue = new TaskQueue();

    queue.add(new JsonLoadTask(holder, ids, new JSONObject("{\"v\":{\"x\":1,\"y\":[2]}}"), 100));
    // Same content with the keys reordered counts as unchanged, so no second script is sent.
    queue.add(new JsonLoadTask(holder, ids, new JSONObject("{\"v\":{\"y\":[2],\"x\":1}}"), 100));
    shadowOf(Looper.getMainLooper()).idle();

    // Both tasks have finished, and the queue holds no current task.
    assertNull(queue.currentTask);
    assertEquals(1, scripts(listed).size());
    assertTrue(scripts(listed).get(0).contains("setNativeViewHierarchy({\"v\":{\"x\":1,\"y\":[2]}})"));
    // Sending also moves that session's publisher state to 2.
    assertEquals(2, listed.publisher.state);
    assertTrue(scripts(newer).isEmpty());
    assertTrue(scripts(unlisted).isEmpty());

    JSONObject changed = new JSONObject("{\"v\":{\"x\":1,\"y\":[3]}}");
    queue.add(new JsonLoadTask(holder, ids, changed, 200));
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(changed, holder.value);
    assertEquals(2, scripts(listed).size());
    assertEquals(1, scripts(newer).size());
  }
}
