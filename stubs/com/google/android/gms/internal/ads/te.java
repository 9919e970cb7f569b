// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

public class te {
    public static String b(Object a, String b, String c) {
        return null;
    }
}
