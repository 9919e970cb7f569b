// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.ResponseDelivery;

public class f1_2 {
    public Object e;
    public ResponseDelivery f;
    public boolean o;

    public void f(String a) {
    }

    public void g(Object a) {
    }

    public void h(String a) {
    }

    public void n() {
    }
}
