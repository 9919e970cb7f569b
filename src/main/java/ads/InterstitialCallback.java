package ads;

import com.master.photosuit.SplashActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a loaded interstitial to the splash screen, which shows it when Start is tapped. On
 * failure interstitialAd stays null and nothing is shown.
 */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    private final SplashActivity activity;

    public InterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Only success is handled, so a failed load leaves interstitialAd as it was and nothing
        // else reacts.
        activity.interstitialAd = interstitialAd;
    }
}
