// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public class ae {
    public Object b;
    public String d;
    public AtomicReference<Object> j;

    public void c(String a, boolean b) {
    }

    public boolean l(Context a) {
        return false;
    }

    public String h(Context a) {
        return null;
    }

    public String g(Context a) {
        return null;
    }

    public String f(Context a) {
        return null;
    }

    public static boolean m(Context a) {
        return false;
    }
}
