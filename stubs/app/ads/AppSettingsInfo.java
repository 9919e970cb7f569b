// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class AppSettingsInfo {
    public String json;
    public long lastUpdateMs;

    public AppSettingsInfo(String a, long b) {
    }
}
