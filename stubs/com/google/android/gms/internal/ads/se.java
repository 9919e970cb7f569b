// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

public class se {
    public static Object b;
    public static boolean c;
    public static boolean d;
}
