// Stands in for Glide's BaseRequestOptions (obfuscated w2.a).
package w2;

/**
 * f and l store nothing here, unlike Glide.
 */
public abstract class a_2<T extends a_2<T>> {
    public int a;
    public boolean t = true;
    public boolean E;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @SuppressWarnings("unchecked")
    public T f(n2.k_2 strategy, Object transformation) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T l(e2.c_2 key) {
        return (T) this;
    }
}
