/*
 * Callable that applies a set WebSettings setup for the given context and always returns true:
 * database storage under the app's ads database path, DOM storage, pinch zoom without on-screen
 * controls, and no content-URL access.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import app.ads.AdConstants;
import app.ads.AdKey;
import app.ads.LogSink;
import app.ads.client.AdComponents;

import com.google.android.gms.ads.internal.util.m_2;

import java.io.File;
import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {

	public final WebSettings settings;

	public final Context context;

	public WebSettingsConfigurer(WebSettings settings, Context context) {
		this.settings = settings;
		this.context = context;
	}

	@Override
	public final Object call() {
		WebSettings settings = this.settings;
		Context context = this.context;
		LogSink logSink = m_2.i;

		File databaseFile = context.getDatabasePath("com.google.android.gms.ads.db");
		String databasePath = databaseFile.getAbsolutePath();
		settings.setDatabasePath(databasePath);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);

		// Built-in zoom turns on both pinch and on-screen controls; hiding the display controls
		// leaves only pinch gestures.
		settings.setDisplayZoomControls(false);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);

		AdKey textZoomKey = AdConstants.FIX_TEXT_ZOOM;
		boolean textZoomEnabled = (Boolean) AdComponents.instance.adCache.get(textZoomKey);
		// When the text-zoom cache flag is on, text zoom is held at 100 so page text ignores the
		// user's font scale.
		if (textZoomEnabled) {
			settings.setTextZoom(100);
		}

		settings.setAllowContentAccess(false);

		return true;
	}
}
