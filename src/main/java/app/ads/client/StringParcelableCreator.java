/*
 * Rebuilds a StringParcelable from a framed block, keeping only field 15 and skipping every other
 * field.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.ParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        String value = null;

        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field number.
            switch ((char) i) {
                case 15:
                    // Matches the field 15 that StringParcelable writes; if it is absent, value
                    // stays null and a StringParcelable holding null is returned.
                    value = ParcelReader.readString(parcel, i);
                    break;

                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.finishHeader(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
