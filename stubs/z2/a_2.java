// Stands in for Glide's AndroidResourceSignature (obfuscated z2.a).
package z2;

public final class a_2 implements e2.c_2 {
    /**
     * Both arguments are ignored, so keys compare by identity, unlike Glide's, which compare by
     * value.
     */
    public a_2(int nightMode, e2.c_2 applicationVersion) {
    }
}
