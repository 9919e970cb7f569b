// Stand-in for Play services SafeParcelWriter (renamed).
package app.ads.writer;

import android.os.Parcel;

/**
 * Writes nothing to the parcel, unlike SafeParcelWriter.
 */
public final class ParcelWriter {
    public static int beginHeader(Parcel a, int b) {
        return 0;
    }

    public static void writeString(Parcel a, int b, String c, boolean d) {
    }

    public static void finishHeader(Parcel a, int b) {
    }
}
