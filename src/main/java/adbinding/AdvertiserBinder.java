/*
 * Copies the ad's advertiser text into the given text view, then makes visible the view the
 * NativeAdView holds as its advertiser view.
 */
package adbinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import q3.b_2;

/**
 * Shows the ad's advertiser name.
 */
public final class AdvertiserBinder {

    public static void bind(b_2 nativeAd, TextView advertiserView, NativeAdView adView, int unused) {
        advertiserView.setText(nativeAd.b());
        adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
}
