// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.listener;

import com.google.android.gms.ads.e_2;

public abstract class AdListener {
    public void onAdFailedToLoad(e_2 a) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
