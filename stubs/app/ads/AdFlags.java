// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public final class AdFlags {
    public static ValueProvider signalTimeout;
}
