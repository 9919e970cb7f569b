// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

public interface h1_2 {
}
