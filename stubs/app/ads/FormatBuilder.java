// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.List;

public class FormatBuilder {
    public String mimeType;
    public String language;
    public int channel;
    public List<byte[]> initData;

    public FormatBuilder() {
    }
}
