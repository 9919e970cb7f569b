// Stands in for an androidx helper outlined by R8 (androidx.savedstate.a) that the ad SDK calls; it does nothing here.
package androidx.savedstate;

import android.content.Context;

public final class a_2 {
    public static void c(Context context) {
    }
}
