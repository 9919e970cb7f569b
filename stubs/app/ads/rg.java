// Stands in for the ad SDK's flag that allows loading on the background executor (renamed); it is off.
package app.ads;

public final class rg {
    public static Flag c = new Flag();

    public static class Flag {
        public Object i() {
            return Boolean.FALSE;
        }
    }
}
