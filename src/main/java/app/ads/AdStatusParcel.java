/*
 * Holds an ad status made of two ints, a tag, a message and a level, and writes them into a Parcel
 * as one block opened by beginHeader and closed by endHeader. The three-argument constructor fixes
 * major and minor at 1 and stores the level one lower than given.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.BaseParcelable;
import parcel.ParcelWriter;

public final class AdStatusParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdStatusParcel> CREATOR = new AdStatusParcelCreator();
    public final int major;
    public final int minor;
    public final String tag;
    public final String message;
    public final int level;

    public AdStatusParcel(int major, int minor, int level, String tag, String message) {
        this.major = major;
        this.minor = minor;
        this.tag = tag;
        this.message = message;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must reach endHeader after the last field so that the block is
        // closed.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        int major = this.major;
        // Each int field is written as a literal header int followed at once by its value.
        parcel.writeInt(262145);
        parcel.writeInt(major);
        int minor = this.minor;
        parcel.writeInt(262146);
        parcel.writeInt(minor);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.writeString(parcel, 4, this.message, false);
        int level = this.level;
        parcel.writeInt(262149);
        parcel.writeInt(level);
        ParcelWriter.endHeader(parcel, header);
    }

    public AdStatusParcel(int rawLevel, String tag, String message) {
        this.major = 1;
        this.minor = 1;
        this.tag = tag;
        this.message = message;
        // The level is stored one lower than given: rawLevel 3 gives level 2, and rawLevel 0 gives
        // -1.
        this.level = rawLevel - 1;
    }
}
