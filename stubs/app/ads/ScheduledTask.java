// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class ScheduledTask {
    public static int eventCount;

    public void onEvent(int a) {
    }
}
