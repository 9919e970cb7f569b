// Stands in for Universal-Image-Loader's DisplayImageOptions (obfuscated b7.c); builds the served one.
package b7;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class c_2 {
    final DisplayImageOptions a;

    c_2(DisplayImageOptions options) {
        a = options;
    }

    public static class b_2 {
        public int a;
        public int b;
        public int c;

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder().showImageOnLoading(a)
                    .showImageForEmptyUri(b).showImageOnFail(c).build());
        }
    }
}
