// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import java.util.Set;

public class yd {
    public static Set<Object> l;
}
