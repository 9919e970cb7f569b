// Stand-in for Google Mobile Ads' MobileAds (obfuscated name).
package n;

import android.content.Context;

public class a_2 {

    /** initialize(..): no ad service to start, so the listener is told at once. */
    public static void a(Context context, h3.c_2 listener) {
        listener.a(new h3.b_2() {
        });
    }

    /** setRequestConfiguration(..) */
    public static void d(d3.i_2 configuration) {
    }
}
