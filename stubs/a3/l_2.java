// Stands in for Glide's Util (obfuscated a3.l): a() asserts the main thread.
package a3;

import android.os.Looper;

public final class l_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
