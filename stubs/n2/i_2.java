// Stands in for Glide's CenterInside transformation (obfuscated n2.i).
package n2;

public class i_2 {
}
