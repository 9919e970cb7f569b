// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import org.json.JSONObject;

public class JsonResult {
    public JsonResult(JSONObject a, int b) {
    }
}
