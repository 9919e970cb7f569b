package adbinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Registers the icon, price, star-rating and store views of an inflated ad layout with its
 * NativeAdView.
 */
public final class AssetIdBinder {

    /**
     * An id missing from this layout registers null for that asset, and its later getter returns
     * null.
     */
    public static void bind(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }
}
