// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.runtime;

public final class AdServices {
    public static AdServices instance;
    public AdServices.Monitor monitor;

    public interface Monitor {
        void report(Object a);
    }
}
