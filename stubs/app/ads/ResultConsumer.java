// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public interface ResultConsumer {
    void accept(Object a);
}
