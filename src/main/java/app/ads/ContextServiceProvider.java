/*
 * Signal provider of type 39, built like ContextFutureProvider: create hands this instance to a
 * SwitchCallable, submits it to the executor and returns the pending result.
 */
package app.ads;

import android.content.Context;

import app.ads2.SwitchCallable;

public final class ContextServiceProvider implements SignalProvider {

    public final TaskExecutor executor;
    public final Context context;

    public ContextServiceProvider(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public PendingResult create() {
        SwitchCallable command = new SwitchCallable(this);
        return this.executor.submit(command);
    }

    @Override
    public int getType() {
        return 39;
    }
}
