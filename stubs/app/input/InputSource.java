// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.input;

public class InputSource {
}
