// Stands in for Glide's ApplicationVersionSignature (obfuscated z2.b): a caches the version key per package.
package z2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class b_2 {
    public static final ConcurrentMap<String, e2.c_2> a = new ConcurrentHashMap<>();
}
