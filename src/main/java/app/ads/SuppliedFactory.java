/*
 * Returns an object chosen by kind on each get call: null for 0, a new instance for 1 or 2, and a
 * new DefaultConfig otherwise.
 */
package app.ads;

public final class SuppliedFactory implements ValueProvider {
    public final int kind;

    public SuppliedFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new com.google.android.gms.internal.ads.ke(0);
            case 2:
                return new ConfigHolder();
            // Negative kinds and kinds above 2 also come here.
            default:
                return new DefaultConfig();
        }
    }
}
