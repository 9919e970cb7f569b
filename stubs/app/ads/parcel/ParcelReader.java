// Stand-in for Play services SafeParcelReader (renamed).
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its methods read no parcel data and return 0 or null, unlike SafeParcelReader.
 */
public final class ParcelReader {
    public static int readHeader(Parcel a) {
        return 0;
    }

    public static int readInt(Parcel a, int b) {
        return 0;
    }

    public static String readString(Parcel a, int b) {
        return null;
    }

    public static <T> T readParcelable(Parcel a, int b, Parcelable.Creator<T> c) {
        return null;
    }

    public static IBinder readBinder(Parcel a, int b) {
        return null;
    }

    public static void skipField(Parcel a, int b) {
    }

    public static void finishHeader(Parcel a, int b) {
    }
}
