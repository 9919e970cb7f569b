// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.callbacks;

public interface ListenerAction {
    void accept(Object a);
}
