// Stand-in for Google Mobile Ads' AdListener (obfuscated name).
package d3;

public abstract class a_2 {

    /** onAdFailedToLoad(LoadAdError) */
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
