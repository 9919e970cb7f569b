/*
 * Rebuilds an IntPairParcelable by walking the framed fields up to the end position returned by
 * readHeader.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.ParcelReader;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        int width = 0;
        int height = 0;

        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits as the field number. For example, 0x00040002
            // becomes 2 and fills height. Unknown numbers are skipped, and any absent field stays
            // 0.
            switch ((char) i) {
                case 1:
                    width = ParcelReader.readInt(parcel, i);
                    break;

                case 2:
                    height = ParcelReader.readInt(parcel, i);
                    break;

                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.finishHeader(parcel, end);
        return new IntPairParcelable(width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array with null in every slot.
        return new IntPairParcelable[size];
    }
}
