package ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lib.activity.TextStickerAct;

/**
 * Hands a loaded interstitial to the sticker screen, which shows it after saving. On failure
 * mInterstitialAds stays null and nothing is shown.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    /**
     * The sticker screen that receives the loaded ad.
     */
    private final TextStickerAct activity;

    public InterstitialLoadListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Loading is asynchronous, so the screen sees null until this runs and has to check before
        // showing.
        activity.mInterstitialAds = interstitialAd;
    }
}
