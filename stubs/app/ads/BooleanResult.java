// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class BooleanResult {
    public BooleanResult(boolean a, int b) {
    }
}
