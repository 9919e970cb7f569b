// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class AdConfig {
    public String versionName;

    public AdConfig(int a, int b, boolean c, boolean d, boolean e) {
    }
}
