package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Returns the store view registered with the NativeAdView.
 */
public final class StoreViewFinder {

    /**
     * Null if no store view is registered; the int is ignored.
     */
    public static View find(NativeAdView adView, int unused) {
        return adView.getStoreView();
    }
}
