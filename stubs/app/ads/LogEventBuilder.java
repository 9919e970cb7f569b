// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class LogEventBuilder {
    public boolean frozen;
    public Object message;

    public void copyOnWrite() {
    }
}
