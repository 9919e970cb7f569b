// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class AdRequestHolder {
    public AdRequestHolder.Handler handler;
    public Object request;
    public Object params;

    public interface Handler {
        Object process(Object a, Object b, AdRequestHolder c);
    }
}
