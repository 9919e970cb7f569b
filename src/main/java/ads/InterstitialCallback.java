package ads;

import com.master.photosuit.SplashActivity;

import m3.a_2;
import m3.b_2;

/**
 * Hands a loaded interstitial to the splash screen, which shows it when Start is tapped. On
 * failure interstitialAd stays null and nothing is shown.
 */
public class InterstitialCallback extends b_2 {
    private final SplashActivity activity;

    public InterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
