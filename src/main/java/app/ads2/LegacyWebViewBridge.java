/*
 * WebViewBridgeBase variant for API level 21 and up. It supplies the Material alert dialog theme,
 * a guarded CookieManager lookup, responses that carry a status and headers, and
 * AdWebResourceWrapper instances.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.ads.internal.util.m_2;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.x5_2;

import app.ads.AdLogger;
import app.ads.AdWebResourceWrapper;
import app.ads.core.AdsCore;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class LegacyWebViewBridge extends WebViewBridgeBase {

	public LegacyWebViewBridge() {
		super(null);
	}

	@Override
	public final int getDialogTheme() {
		return android.R.style.Theme_Material_Dialog_Alert;
	}

	@Override
	public final CookieManager getCookieManager(Context context) {
		m_2 utils = AdsCore.instance.utils;
		// When m_2.b() returns true, the lookup is skipped and callers get null.
		if (m_2.b()) {
			return null;
		} else {
			// Any Throwable from getInstance() is logged, reported under the
			// ApiLevelUtil.getCookieManager label, and turned into a null result, so callers must
			// cope with a missing manager.
			try {
				return CookieManager.getInstance();
			} catch (Throwable e) {
				AdLogger.error("Failed to obtain CookieManager.", e);
				ne errorReporter = AdsCore.instance.errorReporter;
				vc.d(errorReporter.e, errorReporter.f).a(e, "ApiLevelUtil.getCookieManager");
				return null;
			}
		}
	}

	@Override
	public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
		// The six-argument WebResourceResponse constructor, added in API 21, carries the status
		// code, reason phrase and headers in one object.
		return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
	}

	@Override
	public final qf createWrapper(pf request, x5_2 callback, boolean flag) {
		return new AdWebResourceWrapper(request, callback, flag);
	}
}
