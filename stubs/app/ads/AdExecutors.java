// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public final class AdExecutors {
    public static AdExecutor defaultExecutor;
    public static AdExecutor background;
}
