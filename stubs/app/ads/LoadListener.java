// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.fd;

public interface LoadListener {
    void onLoaded(fd a);
}
