// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public final class AdLogger {
    public static void d(String a) {
    }

    public static void info(String a) {
    }

    public static void warn(String a, Throwable b) {
    }

    public static void error(String a, Throwable b) {
    }
}
