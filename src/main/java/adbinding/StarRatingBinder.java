/*
 * Sets the ad's rating on the bar, unboxing h(), so a null rating throws, then shows the
 * star-rating view the NativeAdView holds.
 */
package adbinding;

import android.view.View;
import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import q3.b_2;

/**
 * Shows the ad's star rating.
 */
public final class StarRatingBinder {

    public static void bind(b_2 nativeAd, RatingBar ratingBar, NativeAdView adView, int unused) {
        ratingBar.setRating(nativeAd.h().floatValue());
        adView.getStarRatingView().setVisibility(View.VISIBLE);
    }
}
