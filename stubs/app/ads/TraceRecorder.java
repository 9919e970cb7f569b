// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class TraceRecorder {
    public void add(TraceEvent a) {
    }

    public void finish() {
    }
}
