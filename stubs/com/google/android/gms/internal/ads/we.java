// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

public class we {
    public Object c;

    public int n() {
        return 0;
    }

    public void p() {
    }
}
