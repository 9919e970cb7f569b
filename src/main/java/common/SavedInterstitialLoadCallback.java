package common;

import com.lib.savedimage.ViewCreationScreenSaved;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a loaded interstitial to the saved-pictures list, which shows it after a tap. On failure
 * interstitialAd stays null and nothing is shown.
 */
public class SavedInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The saved-pictures screen that receives the loaded ad.
     */
    private final ViewCreationScreenSaved activity;

    public SavedInterstitialLoadCallback(ViewCreationScreenSaved activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Loading is asynchronous, so until this runs the field is null and the screen has to
        // check it before showing.
        activity.interstitialAd = interstitialAd;
    }
}
