// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class AppIdInfo {
    public AppIdInfo(String a, String b, String c, String d, Long e) {
    }
}
