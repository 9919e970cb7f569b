// Stand-in for Google Mobile Ads' RTB signal callback (obfuscated name).
package com.google.android.gms.ads.mediation.rtb;

public interface a_2 {
}
