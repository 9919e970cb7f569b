/*
 * Holds one validator, one renderer and one cache, built together; the static instance creates one
 * set at class load, and the public constructor can create more sets.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.l7_2;

import app.ads.AdRenderer;
import app.ads.AdValidator;

public final class AdComponents 
{
	// Static instance
	public static final AdComponents instance = new AdComponents();

	public final AdValidator adValidator;
	public final AdRenderer adRenderer;
	public final l7_2 adCache;

	public AdComponents()
	{
		AdValidator adValidator = new AdValidator();
		AdRenderer adRenderer = new AdRenderer();
		l7_2 adCache = new l7_2();

		this.adValidator = adValidator;
		this.adRenderer = adRenderer;
		this.adCache = adCache;
	}
}
