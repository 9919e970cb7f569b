// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ids;

public final class DeviceIds {
    public static String getRequesterType(Object a) {
        return null;
    }
}
