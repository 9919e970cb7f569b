// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class AdConfigHolder {
    public AdConfigHolder.Config config;

    public static class Config {
        public Object settings;
    }
}
