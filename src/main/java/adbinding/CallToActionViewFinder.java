package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Returns the call-to-action view registered with the NativeAdView.
 */
public final class CallToActionViewFinder {

    /**
     * Null if no call-to-action view is registered; the int is ignored.
     */
    public static View find(NativeAdView adView, int unused) {
        return adView.getCallToActionView();
    }
}
