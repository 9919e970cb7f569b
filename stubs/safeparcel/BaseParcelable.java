// Stand-in for Play services AbstractSafeParcelable (renamed).
package safeparcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    public int describeContents() {
        return 0;
    }
}
