// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.LogEventBuilder;
import tasks.Continuation;
import tasks.Task;

public class p_2 implements Continuation {
    public p_2(LogEventBuilder a, int b) {
    }

    public Object then(Task a) {
        return null;
    }
}
