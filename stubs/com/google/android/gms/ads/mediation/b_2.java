// Stand-in for Google Mobile Ads' mediation load callback (obfuscated name).
package com.google.android.gms.ads.mediation;

public interface b_2 {
    /** onFailure(AdError) */
    void f(com.google.android.gms.ads.a_2 error);
}
