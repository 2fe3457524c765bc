package app.ads;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs JsonTasks one at a time, in the order they were added. Each task moves the queue on when
 * it ends. Used from the main thread.
 */
public final class TaskQueue {
  private final ArrayDeque<JsonTask> pending = new ArrayDeque<>();
  public JsonTask currentTask;

  public void add(JsonTask task) {
    task.queue = this;
    pending.add(task);
    if (currentTask == null) {
      runNext();
    }
  }

  public void runNext() {
    currentTask = pending.poll();
    if (currentTask != null) {
      currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }
}
