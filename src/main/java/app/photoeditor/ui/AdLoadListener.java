package app.photoeditor.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lib.activity.EraserActivity;

/**
 * Hands a loaded interstitial to the eraser screen, which shows it after opening SuitAct. On
 * failure adManager stays null and nothing is shown.
 */
public class AdLoadListener extends InterstitialAdLoadCallback {
    private final EraserActivity activity;

    public AdLoadListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Only success is handled, so a failed load leaves adManager as it was and nothing else
        // reacts.
        activity.adManager = interstitialAd;
    }
}
