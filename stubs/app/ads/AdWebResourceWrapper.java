// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.x5_2;

public class AdWebResourceWrapper extends qf {
    public AdWebResourceWrapper(pf a, x5_2 b, boolean c) {
    }
}
