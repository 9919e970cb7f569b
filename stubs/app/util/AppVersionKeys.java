// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.util;

import android.content.Context;

public final class AppVersionKeys {
    public static Object create(Context a, String b, String c) {
        return null;
    }
}
