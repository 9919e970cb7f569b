/*
 * Holds a width and a height and writes them as fields 1 and 2, the numbers IntPairCreator reads
 * back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.api.AdManagerRequest;
import app.ads.parcel.BaseParcelable;
import app.ads.writer.ParcelWriter;

public final class IntPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new IntPairCreator();

    public final int width;
    public final int height;

    public IntPairParcelable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Takes only the width from the request. Height is fixed at -1, so a round trip through the
     * parcel gives -1 for height rather than 0.
     */
    public IntPairParcelable(AdManagerRequest adManagerRequest) {
        this.width = adManagerRequest.width;
        this.height = -1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes field 1 and then field 2, both between beginHeader and finishHeader.
        int startPos = ParcelWriter.beginHeader(parcel, 20293);

        // width
        int width = this.width;
        parcel.writeInt(0x00040001);
        parcel.writeInt(width);

        // height
        int height = this.height;
        parcel.writeInt(0x00040002);
        parcel.writeInt(height);

        ParcelWriter.finishHeader(parcel, startPos);
    }

}
