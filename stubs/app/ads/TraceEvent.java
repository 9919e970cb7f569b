// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class TraceEvent {
    public void start() {
    }

    public void setDetail(String a) {
    }

    public Object build() {
        return null;
    }
}
