// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdStatusParcelCreator implements Parcelable.Creator<AdStatusParcel> {
    public AdStatusParcel createFromParcel(Parcel a) {
        return null;
    }

    public AdStatusParcel[] newArray(int a) {
        return null;
    }
}
