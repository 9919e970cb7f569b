package common;

import com.lib.savedimage.ViewCreationScreenSaved;

import m3.a_2;
import m3.b_2;

/**
 * Hands a loaded interstitial to the saved-pictures list, which shows it after a tap. On failure
 * interstitialAd stays null and nothing is shown.
 */
public class SavedInterstitialLoadCallback extends b_2 {
    private final ViewCreationScreenSaved activity;

    public SavedInterstitialLoadCallback(ViewCreationScreenSaved activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
