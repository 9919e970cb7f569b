// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class ScreenStateMonitor {
    public static void setLocked(ScreenStateMonitor a, boolean b) {
    }
}
