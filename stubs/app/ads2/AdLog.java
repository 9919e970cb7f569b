// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

public final class AdLog {
    public static void debug(String a) {
    }

    public static void warn(String a) {
    }
}
