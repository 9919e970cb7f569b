// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import android.content.Context;
import com.google.android.gms.internal.ads.wa;

public class AdLoaderFactory {
    public AdLoaderFactory() {
    }

    public Object create(Context a, AdRequestConfig b, String c, wa d, int e) {
        return null;
    }
}
