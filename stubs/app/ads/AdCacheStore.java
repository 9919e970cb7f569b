// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.Map;
import org.json.JSONObject;

public class AdCacheStore {
    public boolean loaded;
    public Map<String, Object> entries;
    public Object source;
    public JSONObject defaultJson;

    public void load() {
    }
}
