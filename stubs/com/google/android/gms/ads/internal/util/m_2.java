// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;
import app.ads.LogSink;

public class m_2 {
    public static LogSink i;
    public boolean c;

    public static boolean b() {
        return false;
    }

    public static void o(Context a, Uri b) {
    }

    public static Object j(Uri a) {
        return null;
    }

    public static boolean G(Context a, String b) {
        return false;
    }
}
