package adbinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Registers the media view and the headline, body and call-to-action views of an inflated ad
 * layout with its NativeAdView.
 */
public final class MediaHeadlineBinder {

    /**
     * Run after inflating and before the finders, whose getters return null for any view not
     * registered here.
     */
    public static void bind(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }
}
