// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ue {
    public ue.ListenerList a;

    public Object get(long a, TimeUnit b) throws InterruptedException, ExecutionException, TimeoutException {
        return null;
    }

    public boolean c(Throwable a) {
        return false;
    }

    public static class ListenerList {
        public void a(Runnable a, Executor b) {
        }
    }
}
