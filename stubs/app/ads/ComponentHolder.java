// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.ey;

public class ComponentHolder {
    public ey core;
}
