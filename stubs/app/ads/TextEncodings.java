// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static Charset DEFAULT;
}
