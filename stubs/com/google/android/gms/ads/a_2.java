// Stand-in for Google Mobile Ads' AdError (obfuscated name).
package com.google.android.gms.ads;

public class a_2 {
    /** code */
    public int a;
    /** message */
    public String b;
    /** domain */
    public String c;

    /** zza(): the error as a parcel; the stand-in has none. */
    public app.ads.client.AdResponse a() {
        return null;
    }
}
