// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

public class zk {
}
