// Stand-in for Google Mobile Ads' InitializationStatus (obfuscated name).
package h3;

public interface b_2 {
}
