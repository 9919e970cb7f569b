// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.LogEventBuilder;

public class r1_2 {
    public static LogEventBuilder w() {
        return null;
    }

    public static void D(r1_2 a, String b) {
    }

    public static void y(r1_2 a, long b) {
    }

    public static void E(r1_2 a, int b) {
    }

    public static void z(r1_2 a, String b) {
    }

    public static void A(r1_2 a, String b) {
    }

    public static void B(r1_2 a, String b) {
    }

    public static void C(r1_2 a, String b) {
    }
}
