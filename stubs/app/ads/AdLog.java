// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public final class AdLog {
    public static void info(String a) {
    }

    public static void error(String a, Throwable b) {
    }
}
