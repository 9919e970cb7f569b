// Stand-in for Play services SafeParcelWriter (renamed).
package app.parcel;

import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes nothing; SafeParcelWriter writes a header and returns its position.
     */
    public static int beginObjectHeader(Parcel a, int b) {
        return 0;
    }

    public static void writeString(Parcel a, int b, String c, boolean d) {
    }

    public static void finishObjectHeader(Parcel a, int b) {
    }
}
