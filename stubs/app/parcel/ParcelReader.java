// Stand-in for Play services SafeParcelReader (renamed).
package app.parcel;

import android.os.Parcel;

public final class ParcelReader {
    /**
     * Always 0 and reads nothing; SafeParcelReader returns the object's end position.
     */
    public static int validateHeader(Parcel a) {
        return 0;
    }

    public static String readString(Parcel a, int b) {
        return null;
    }

    public static int readInt(Parcel a, int b) {
        return 0;
    }

    public static void skipField(Parcel a, int b) {
    }

    public static void ensureAtEnd(Parcel a, int b) {
    }
}
