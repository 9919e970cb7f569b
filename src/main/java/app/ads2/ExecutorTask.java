/*
 * Subclasses supply execute(); submit() hands one ExecuteRunnable, built around this task, to the
 * default executor and returns its TaskFuture.
 */
package app.ads2;

import app.ads.AbstractTaskExecutor;
import app.ads.AdExecutors;
import app.ads.TaskFuture;
import app.ads.client.ExecuteRunnable;

public abstract class ExecutorTask {
	public final Runnable task = new ExecuteRunnable(this);

	public abstract void execute();

	public TaskFuture submit() {
		return ((AbstractTaskExecutor) AdExecutors.defaultExecutor).submit(task);
	}
}
