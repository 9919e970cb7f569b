// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.RequestError;

public class si {
    public Object a;
    public boolean c;
    public Object d;

    public si(RequestError a) {
    }
}
