// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

public class AdLoader {
    public Object payload;
    public int status;

    public void process(Object a) {
    }

    public void finish() {
    }
}
