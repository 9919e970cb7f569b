// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class ArgumentHolder {
    public Object first;
    public Object second;
    public Object third;

    public ArgumentHolder(Object a) {
    }
}
