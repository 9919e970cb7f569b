/*
 * Immutable AdRequestCallback that stores a v7_2 value, a Context and a Uri, each set once by the
 * constructor.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.v7_2;

import app.ads.AdRequestCallback;

public final class LoadRequest implements AdRequestCallback {
	public final v7_2 spec;

	public final Context context;

	public final Uri uri;

	public LoadRequest(v7_2 spec, Context context, Uri uri) {
		this.spec = spec;
		this.context = context;
		this.uri = uri;
	}
}
