// Stand-in for Google Mobile Ads' VideoOptions (obfuscated name).
package d3;

public class j_2 {

    /**
     * The builder is ignored, unlike VideoOptions, which copies startMuted.
     */
    public j_2(a_2 builder) {
    }

    /** VideoOptions.Builder */
    public static class a_2 {
        /** startMuted */
        public boolean a;

        public a_2() {
        }
    }
}
