// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class bk {
    public bk(JSONObject a, JSONObject b) {
    }
}
