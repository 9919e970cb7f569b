package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Returns the body view registered with the NativeAdView.
 */
public final class BodyViewFinder {

    /**
     * Null if no body view is registered; the int is ignored.
     */
    public static View find(NativeAdView adView, int unused) {
        return adView.getBodyView();
    }
}
