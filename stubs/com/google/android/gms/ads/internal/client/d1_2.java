// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

public abstract class d1_2 {
    public void I0(w1_2 a) {
    }
}
