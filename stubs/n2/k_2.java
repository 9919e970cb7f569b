// Stands in for Glide's DownsampleStrategy (obfuscated n2.k): a FIT_CENTER, b CENTER_INSIDE, c CENTER_OUTSIDE.
package n2;

public class k_2 {
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
}
