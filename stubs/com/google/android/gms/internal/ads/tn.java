// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.SharedConfig;
import java.util.Collection;

public class tn {
    public static SharedConfig b;

    public static tn p(Collection<?> a) {
        return null;
    }
}
