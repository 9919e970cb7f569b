// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.wrapper;

public class WrappedObject<T> implements ObjectHandle {
    public WrappedObject(T a) {
    }
}
