// Stands in for Glide's FitCenter transformation (obfuscated n2.p).
package n2;

public class p_2 {
}
