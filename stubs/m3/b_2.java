// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated name).
package m3;

public abstract class b_2 {

    /** onAdLoaded(InterstitialAd) */
    public void b(a_2 interstitialAd) {
    }
}
