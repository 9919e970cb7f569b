// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class qe {
    public static Handler b;

    public qe() {
    }

    public static void n(Context a, String b, String c, Bundle d, gg e) {
    }
}
