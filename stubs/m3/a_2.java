// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name).
package m3;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {

    /** load(..): every load succeeds at once with an ad whose show shows nothing. */
    public static void a(Context context, String adUnitId, d3.c_2 request, b_2 callback) {
        callback.b(new a_2() {
            @Override
            public void d(Activity activity) {
            }
        });
    }

    /** show(Activity) */
    public abstract void d(Activity activity);
}
