// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.os.Parcel;

public final class ParcelHelper {
    public static void recycle(Parcel a) {
    }
}
