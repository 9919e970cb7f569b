// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name).
package h3;

public interface c_2 {
    void a(b_2 initializationStatus);
}
