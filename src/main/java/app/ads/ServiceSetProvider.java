/*
 * Signal provider of type 27: create submits a ServiceSetCallable that receives this instance,
 * together with its listener set, to the executor and returns the resulting pending result.
 */
package app.ads;

import android.content.Context;

import app.ads2.ServiceSetCallable;

import java.util.Set;

public final class ServiceSetProvider implements SignalProvider {

    public final TaskExecutor executor;
    public final Set listeners;

    public ServiceSetProvider(TaskExecutor executor, Context context, Set listeners) {
        this.executor = executor;
        this.listeners = listeners;
    }

    @Override
    public PendingResult create() {
        ServiceSetCallable command = new ServiceSetCallable(this);
        return this.executor.submit(command);
    }

    @Override
    public int getType() {
        return 27;
    }
}
