// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.p_2;

public interface RenderCallback {
    void onRender(Object a, Object b, p_2 c);
}
