package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The ad code's shared executors: one daemon thread for scheduled work. */
public final class AdExecutors {
  public static final ScheduledExecutorService scheduled = new ScheduledThreadPoolExecutor(1, task -> {
    Thread thread = new Thread(task, "ads-scheduled");
    thread.setDaemon(true);
    return thread;
  });
}
