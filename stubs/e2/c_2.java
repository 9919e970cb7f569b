// Stands in for Glide's Key (obfuscated e2.c).
package e2;

public interface c_2 {
}
