package adbinding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import q3.b_2;

/**
 * Registers the advertiser view and puts the ad's headline into the headline view, which it
 * returns.
 */
public final class AdvertiserResolver {

    public static TextView resolve(b_2 nativeAd, TextView advertiserView, NativeAdView adView) {
        adView.setAdvertiserView(advertiserView);
        // The headline view must already be registered and be a TextView, or the cast or setText
        // fails.
        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.e());
        return headlineView;
    }
}
