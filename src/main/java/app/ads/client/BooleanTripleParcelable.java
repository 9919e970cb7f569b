/*
 * Carries three booleans across a parcel in the header-framed layout shared by the other
 * parcelables here.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.api.RequestConfiguration;
import app.ads.parcel.BaseParcelable;
import app.ads.writer.ParcelWriter;

public final class BooleanTripleParcelable extends BaseParcelable {
    public static final Parcelable.Creator<BooleanTripleParcelable> CREATOR = new BooleanTripleCreator();

    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    public BooleanTripleParcelable(boolean flagA, boolean flagB, boolean flagC) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    /**
     * Copies the three flags from a RequestConfiguration; a null argument throws
     * NullPointerException.
     */
    public BooleanTripleParcelable(RequestConfiguration requestConfiguration) {
        this(requestConfiguration.flagA, requestConfiguration.flagB, requestConfiguration.flagC);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the block, so
        // the two calls must surround every field write.
        int startPos = ParcelWriter.beginHeader(parcel, 20293);

        // flagA
        int flagA = (this.flagA ? 1 : 0);
        // Each field is a header int followed by the value, 1 for true and 0 for false. The low 16
        // bits of the three headers are 2, 3 and 4, the part a reader switches on.
        parcel.writeInt(0x00040002);
        parcel.writeInt(flagA);

        // flagB
        int flagB = (this.flagB ? 1 : 0);
        parcel.writeInt(0x00040003);
        parcel.writeInt(flagB);

        // flagC
        int flagC = (this.flagC ? 1 : 0);
        parcel.writeInt(0x00040004);
        parcel.writeInt(flagC);

        ParcelWriter.finishHeader(parcel, startPos);
    }
}
