// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.internal.ads.wa;

public class c_2 {
    public c_2(Context a, wa b) {
    }

    public Object d(Context a, boolean b) {
        return null;
    }
}
