// Stands in for Glide's RequestOptions (obfuscated w2.g).
package w2;

public class g_2 extends a_2<g_2> {
}
