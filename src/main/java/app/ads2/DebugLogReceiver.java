/*
 * On any broadcast, resets two static flags while holding the se.b lock, logs that debug-logging
 * enablement is stale, then hands the context to a_2.c.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.se;

import app.ads.AdLogger;

public final class DebugLogReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		synchronized (se.b) {

			se.c = false;
			se.d = false;
			AdLogger.info("Ad debug logging enablement is out of date.");
		}

		androidx.savedstate.a_2.c(context);
	}
}
