// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class DeviceStateResult {
    public DeviceStateResult(int a, boolean b, boolean c, int d, int e, int f, int g, int h, float i, boolean j) {
    }
}
