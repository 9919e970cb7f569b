// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import app.ads.AdKey;

public class l7_2 {
    public SharedPreferences e;

    public l7_2() {
    }

    public Object get(AdKey a) {
        return null;
    }
}
