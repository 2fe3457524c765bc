/*
 * Wraps a single-thread executor that runs submitted tasks one at a time, in order.
 */
package app.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorHolder
{
	public final Executor executor = Executors.newSingleThreadExecutor();
}
