// Stands in for the ad SDK's logger (renamed).
package app.ads;

import android.util.Log;

public final class pp {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
