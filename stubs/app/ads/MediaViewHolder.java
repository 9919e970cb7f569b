// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.Map;

public class MediaViewHolder {
    public Map<String, Object> views;
}
