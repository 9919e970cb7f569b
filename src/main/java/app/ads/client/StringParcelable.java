/*
 * Wraps one string and writes it as field 15, the number StringParcelableCreator reads back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.BaseParcelable;
import app.ads.writer.ParcelWriter;

public final class StringParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();

    public final String value;

    /**
     * throw null raises NullPointerException, so this constructor never produces an object; use
     * the String constructor instead.
     */
    public StringParcelable() {
        throw null;
    }

    public StringParcelable(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = ParcelWriter.beginHeader(parcel, 20293);

        ParcelWriter.writeString(parcel, 15, value, false);

        ParcelWriter.finishHeader(parcel, pos);
    }
}
