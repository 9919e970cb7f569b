package common;

import com.lib.savedimage.ViewCreationScreen;

import m3.a_2;
import m3.b_2;

/**
 * Hands a loaded interstitial to the cut-outs list, which shows it after a tap. On failure
 * interstitialAd stays null and nothing is shown.
 */
public class CreationInterstitialLoadCallback extends b_2 {
    private final ViewCreationScreen activity;

    public CreationInterstitialLoadCallback(ViewCreationScreen activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
