// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.AdFuture;
import app.ads.PendingResult;
import app.ads.SignalTransform;
import app.ads.TaskExecutor;
import app.ads.TimeoutRecovery;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class qi {
    public static PendingResult k(Object a) {
        return null;
    }

    public static PendingResult m(PendingResult a, SignalTransform b, TaskExecutor c) {
        return null;
    }

    public static AdFuture o(PendingResult a, long b, TimeUnit c, ScheduledExecutorService d) {
        return null;
    }

    public static PendingResult h(PendingResult a, Class<?> b, TimeoutRecovery c, TaskExecutor d) {
        return null;
    }
}
