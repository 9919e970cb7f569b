// Stands in for the ad SDK's flag registry (renamed).
package app.ads;

import android.content.Context;

public final class tf {
    public static of I7 = new of();

    public static void c(Context context) {
    }
}
