// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.api;

public class RequestConfiguration {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
}
