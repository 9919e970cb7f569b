/*
 * Holds two strings and writes them as fields 1 and 2 of a framed parcel block; its CREATOR is a
 * StringPairParcelableCreator.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.BaseParcelable;
import app.ads.writer.ParcelWriter;

public final class StringPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();

    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both string writes sit between beginHeader and finishHeader, linked by the start
        // position, with the same false flag for each.
        int startPos = ParcelWriter.beginHeader(parcel, 20293);

        // first
        ParcelWriter.writeString(parcel, 1, first, false);
        
        // second
        ParcelWriter.writeString(parcel, 2, second, false);

        ParcelWriter.finishHeader(parcel, startPos);
    }
}
