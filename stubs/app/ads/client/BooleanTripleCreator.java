// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class BooleanTripleCreator implements Parcelable.Creator<BooleanTripleParcelable> {
    public BooleanTripleParcelable createFromParcel(Parcel a) {
        return null;
    }

    public BooleanTripleParcelable[] newArray(int a) {
        return null;
    }
}
