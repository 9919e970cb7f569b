/*
 * Signal provider of type 50 whose create builds a chain of pending results. When disabled, it
 * returns the starting result alone. Otherwise it applies SignalTransform on the executor, bounds
 * that with a timeout run on the scheduler, and attaches TimeoutRecovery for any Exception.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureProvider implements SignalProvider {

    public final com.google.android.gms.internal.ads.ne config;
    public final boolean enabled;
    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;

    public TimeoutFutureProvider(com.google.android.gms.internal.ads.ne config, boolean enabled, com.google.android.gms.internal.ads.le client, TaskExecutor executor, String url, ScheduledExecutorService scheduler) {
        this.config = config;
        this.enabled = enabled;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public PendingResult create() {
        // With the flag off, no transform, timeout or recovery is attached.
        if (!this.enabled) {
            return com.google.android.gms.internal.ads.qi.k(null);
        }
        PendingResult base = com.google.android.gms.internal.ads.qi.k(null);
        SignalTransform handler = SignalTransform.INSTANCE;
        PendingResult transform = com.google.android.gms.internal.ads.qi.m(base, handler, this.executor);
        // The timeout is read from the signalTimeout flag on every call and treated as
        // milliseconds, so a change to the flag affects later calls.
        Long timeoutMs = (Long) AdFlags.signalTimeout.get();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        PendingResult delayed = com.google.android.gms.internal.ads.qi.o(transform, timeoutMs, unit, this.scheduler);
        // Any failure, including the timeout, is handled by the recovery callback.
        TimeoutRecovery recover = new TimeoutRecovery(this);
        PendingResult fallbackFuture = com.google.android.gms.internal.ads.qi.h(delayed, Exception.class, recover, this.executor);
        return fallbackFuture;
    }

    @Override
    public int getType() {
        return 50;
    }
}
