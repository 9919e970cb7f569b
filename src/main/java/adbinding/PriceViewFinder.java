package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Returns the price view registered with the NativeAdView.
 */
public final class PriceViewFinder {

    /**
     * Null if no price view is registered; the int is ignored.
     */
    public static View find(NativeAdView adView, int unused) {
        return adView.getPriceView();
    }
}
