// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class NetworkInfoResult {
    public NetworkInfoResult(String a, int b, int c, int d, boolean e, int f) {
    }
}
