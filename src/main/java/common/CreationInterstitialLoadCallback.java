package common;

import com.lib.savedimage.ViewCreationScreen;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a loaded interstitial to the cut-outs list, which shows it after a tap. On failure
 * interstitialAd stays null and nothing is shown.
 */
public class CreationInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The list screen that receives the loaded ad.
     */
    private final ViewCreationScreen activity;

    public CreationInterstitialLoadCallback(ViewCreationScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Loading is asynchronous, so until this runs the field is null and the screen has to
        // check it before showing.
        activity.interstitialAd = interstitialAd;
    }
}
