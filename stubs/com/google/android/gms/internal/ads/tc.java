// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.ArgumentHolder;
import app.ads.AudioSupport;

public class tc {
    public AudioSupport b;
    public ArgumentHolder d;

    public tc(int a) {
    }
}
