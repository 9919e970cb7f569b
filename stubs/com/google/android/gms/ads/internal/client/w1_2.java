// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

public class w1_2 {
    public int b;
    public String c;
    public long d;
}
