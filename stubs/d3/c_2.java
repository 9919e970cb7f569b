// Stand-in for Google Mobile Ads' AdRequest (obfuscated name).
package d3;

public class c_2 {

    public c_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {

        public a_2() {
        }
    }
}
