// Stands in for Glide's CenterCrop transformation (obfuscated n2.h).
package n2;

public class h_2 {
}
