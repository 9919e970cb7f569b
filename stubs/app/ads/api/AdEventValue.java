// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.api;

public class AdEventValue {
    public AdEventValue(int a, String b, long c) {
    }
}
