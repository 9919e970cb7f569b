// Stand-in for Google Mobile Ads' internal client flags holder (obfuscated name).
package j3;

public class e_2 {
    public static e_2 d = new e_2();
    public FlagReader c = new FlagReader();

    public static class FlagReader {

        /** Every flag reads false, so ads load on the calling thread. */
        public Object a(app.ads.of flag) {
            return Boolean.FALSE;
        }
    }
}
