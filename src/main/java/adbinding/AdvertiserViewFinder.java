package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Finds the advertiser view inside the ad layout.
 */
public final class AdvertiserViewFinder {

    public static View find(NativeAdView adView, int id) {
        // Returns null when the layout holds no view with this id.
        return adView.findViewById(id);
    }
}
