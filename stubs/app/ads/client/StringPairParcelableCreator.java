// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPairParcelableCreator implements Parcelable.Creator<StringPairParcelable> {
    public StringPairParcelable createFromParcel(Parcel a) {
        return null;
    }

    public StringPairParcelable[] newArray(int a) {
        return null;
    }
}
