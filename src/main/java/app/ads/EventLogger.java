/*
 * Builds log records about the app and chains their handling onto one pendingTask made at
 * creation. create hands a TaskCompletionSource to either a ContextRunnable or a FailureRunnable
 * on the executor, and that source's task is what every log call continues from. The four public
 * log methods all pass into buildAndLog, which fills a builder with the package name, a value, the
 * static sourceId and any exception, message or label. The builder then goes, with the event code,
 * to a continuation on the same executor. When the logger is disabled, no record is built.
 */
package app.ads;

import android.content.Context;

import app.ads.client.ContextRunnable;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger {
    /**
     * It is shared by every instance and read once per record, so a change affects only records
     * built afterwards.
     */
    public static volatile int sourceId = 1;
    public final Context context;
    public final Executor executor;
    public final Task pendingTask;
    public final boolean enabled;

    /**
     * Both branches queue a runnable for the same completion source, so pendingTask always exists
     * whether or not logging is enabled.
     */
    public static EventLogger create(final Context context, final Executor executor, final boolean enabled) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        if (enabled) {
            executor.execute(new ContextRunnable(context, taskCompletionSource));
        } else {
            executor.execute(new FailureRunnable(taskCompletionSource));
        }
        return new EventLogger(context, executor, taskCompletionSource.task, enabled);
    }

    public EventLogger(final Context context, final Executor executor, final Task pendingTask, final boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.pendingTask = pendingTask;
        this.enabled = enabled;
    }

    /**
     * logMessage sends value 0 and only a message, and logException sends the stack trace and the
     * exception's class name.
     */
    public final Task logMessage(final int eventCode, final String message) {
        return this.buildAndLog(eventCode, 0L, null, null, null, message);
    }

    public final Task logException(final int eventCode, final long value, final Exception ex) {
        return this.buildAndLog(eventCode, value, ex, null, null, null);
    }

    public final Task logCount(final int eventCode, final long value) {
        return this.buildAndLog(eventCode, value, null, null, null, null);
    }

    public final Task logWithLabel(final int eventCode, final long value, final String label) {
        return this.buildAndLog(eventCode, value, null, label, null, null);
    }

    public final Task buildAndLog(final int eventCode, final long value, final Exception ex, final String label, final Map map, final String message) {
        if (!this.enabled) {
            // When disabled, the arguments are ignored and only pendingTask's result is mapped
            // through Task::completionValue.
            return this.pendingTask.continueWith(this.executor, Task::completionValue);
        }
        final LogEventBuilder builder = com.google.android.gms.internal.ads.r1_2.w();
        final String packageName = this.context.getPackageName();
        // A frozen builder is copied before it is written and then marked unfrozen. The same guard
        // comes before every setter below.
        if (builder.frozen) {
            builder.copyOnWrite();
            builder.frozen = false;
        }
        com.google.android.gms.internal.ads.r1_2.D((com.google.android.gms.internal.ads.r1_2)builder.message, packageName);
        if (builder.frozen) {
            builder.copyOnWrite();
            builder.frozen = false;
        }
        com.google.android.gms.internal.ads.r1_2.y((com.google.android.gms.internal.ads.r1_2)builder.message, value);
        // The volatile field is copied once so that one record uses a single value.
        final int sourceId = EventLogger.sourceId;
        if (builder.frozen) {
            builder.copyOnWrite();
            builder.frozen = false;
        }
        com.google.android.gms.internal.ads.r1_2.E((com.google.android.gms.internal.ads.r1_2)builder.message, sourceId);
        if (ex != null) {
            final Object marker = com.google.android.gms.internal.ads.qm.a;
            final StringWriter out = new StringWriter();
            // The full stack trace text goes into one field, and the class name, for example
            // "java.lang.IllegalStateException", goes into another.
            ex.printStackTrace(new PrintWriter(out));
            final String stackTrace = out.toString();
            if (builder.frozen) {
                builder.copyOnWrite();
                builder.frozen = false;
            }
            com.google.android.gms.internal.ads.r1_2.z((com.google.android.gms.internal.ads.r1_2)builder.message, stackTrace);
            final String name = ex.getClass().getName();
            if (builder.frozen) {
                builder.copyOnWrite();
                builder.frozen = false;
            }
            com.google.android.gms.internal.ads.r1_2.A((com.google.android.gms.internal.ads.r1_2)builder.message, name);
        }
        // A null message or label leaves its field unset, so logCount fills only the package name,
        // the value and sourceId.
        if (message != null) {
            if (builder.frozen) {
                builder.copyOnWrite();
                builder.frozen = false;
            }
            com.google.android.gms.internal.ads.r1_2.B((com.google.android.gms.internal.ads.r1_2)builder.message, message);
        }
        if (label != null) {
            if (builder.frozen) {
                builder.copyOnWrite();
                builder.frozen = false;
            }
            com.google.android.gms.internal.ads.r1_2.C((com.google.android.gms.internal.ads.r1_2)builder.message, label);
        }
        // The built record is passed on only after pendingTask completes, and it runs on the
        // executor together with eventCode.
        return this.pendingTask.continueWith(this.executor, new com.google.android.gms.internal.ads.p_2(builder, eventCode));
    }
}
