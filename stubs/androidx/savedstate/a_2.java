// Stand-in for an R8-outlined helper of androidx.savedstate (obfuscated name).
package androidx.savedstate;

import android.content.Context;

public final class a_2 {
    public static void c(Context context) {
    }
}
