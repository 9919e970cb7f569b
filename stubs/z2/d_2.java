// Stands in for Glide's ObjectKey (obfuscated z2.d).
package z2;

public final class d_2 implements e2.c_2 {
    /**
     * The object is ignored, so keys compare by identity, unlike Glide's ObjectKey, which compares
     * the object.
     */
    public d_2(Object object) {
    }
}
