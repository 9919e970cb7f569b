// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name).
package com.google.android.gms.ads;

public class e_2 {
}
