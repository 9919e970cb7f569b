// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.x5_2;
import java.io.InputStream;
import java.util.Map;

public class WebViewBridgeBase {
    public WebViewBridgeBase(Object a) {
    }

    public int getDialogTheme() {
        return 0;
    }

    public CookieManager getCookieManager(Context a) {
        return null;
    }

    public WebResourceResponse createWebResourceResponse(String a, String b, int c, String d, Map<String, String> e, InputStream f) {
        return null;
    }

    public qf createWrapper(pf a, x5_2 b, boolean c) {
        return null;
    }
}
