// Stand-in for Google Mobile Ads' internal AdRequest builder (obfuscated name).
package j3;

import java.util.HashSet;
import java.util.Set;

public class o_2 {
    /** test device ids */
    public final Set<String> d = new HashSet<>();

    public o_2() {
    }
}
