// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;
import com.google.android.gms.internal.ads.ae;

public class AppIdRequest {
    public ae appIdSource;
    public Context context;
}
