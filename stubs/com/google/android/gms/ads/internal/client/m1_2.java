// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

public abstract class m1_2 {
    public void b() {
    }

    public void e2(boolean a) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
