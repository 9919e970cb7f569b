/*
 * Signal provider of type 13: create wraps this instance, with its public executor and context, in
 * a SwitchCallable and returns the pending result from submitting it to the executor.
 */
package app.ads;

import android.content.Context;

import app.ads2.SwitchCallable;

public final class ContextFutureProvider implements SignalProvider {

    public final TaskExecutor executor;
    public final Context context;

    public ContextFutureProvider(TaskExecutor handle, Context context) {
        this.executor = handle;
        this.context = context;
    }

    @Override
    public PendingResult create() {
        SwitchCallable command = new SwitchCallable(this);
        return this.executor.submit(command);
    }

    @Override
    public int getType() {
        return 13;
    }
}
