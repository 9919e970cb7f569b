// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.util;

import android.content.SharedPreferences;
import app.ads.AppSettingsInfo;
import java.util.Set;
import org.json.JSONObject;

public class l_2 {
    public Object a;
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h;
    public boolean w;
    public boolean k;
    public boolean x;
    public boolean A;
    public String i;
    public String j;
    public String y;
    public String z;
    public String B;
    public String l;
    public String n;
    public String m;
    public int t;
    public int s;
    public int C;
    public int D;
    public int o;
    public long q;
    public long r;
    public long E;
    public Set<String> u;
    public AppSettingsInfo p;
    public JSONObject v;

    public void B() {
    }
}
