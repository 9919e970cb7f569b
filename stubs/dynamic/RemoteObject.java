// Stand-in for Play services ObjectWrapper (renamed).
package dynamic;

public class RemoteObject<T> {
    /**
     * The object is dropped here, unlike ObjectWrapper, which keeps it.
     */
    public RemoteObject(T a) {
    }
}
