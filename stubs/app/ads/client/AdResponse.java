// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import android.os.IBinder;
import android.os.Parcelable;
import com.google.android.gms.ads.e_2;

public class AdResponse {
    public static Parcelable.Creator<AdResponse> CREATOR;

    public AdResponse(int a, String b, String c, AdResponse d, IBinder e) {
    }

    public e_2 toError() {
        return null;
    }
}
