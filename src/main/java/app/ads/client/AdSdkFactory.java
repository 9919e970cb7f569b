/*
 * Bundles seven provider objects plus a paint slot. They are typed as Object so each of the four
 * constructors can fill them with unrelated types, and callers cast the fields back to what they
 * expect. One constructor reads resource ids and a default color from the theme's calendar style;
 * the other three just store their arguments. The static reportNoAdsFallback sends a
 * no-ads-fallback event using the shared SessionInfo. createAdLoader builds a loader through c_2.
 */
package app.ads.client;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.wk;
import com.master.photosuit.R;

import app.ads.AdConfigFactory;
import app.ads.AdConfigSource;
import app.ads.AdEventFactory;
import app.ads.AdEventSource;
import app.ads.AdFormatFactory;
import app.ads.AdLoaderSource;
import app.ads.AdOptionsFactory;
import app.ads.AdOptionsSource;
import app.ads.AdPaintSource;
import app.ads.AdSizeSource;
import app.ads2.AdCache;
import app.format.FormatHandler;
import app.input.InputSource;
import app.storage.StorageHandle;
import app.style.Styleables;
import app.theme.ColorResources;
import app.theme.ThemeAttributes;
import app.timing.TimeSource;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class AdSdkFactory {
    /**
     * AdRequestTask.c casts this to AdLoaderFactory, so it must hold one wherever that task is
     * used.
     */
    public final Object adLoaderProvider;
    public final Object adRequestProvider;
    public final Object adSizeProvider;
    public final Object adConfigProvider;
    public final Object adEventProvider;
    public final Object adOptionsProvider;
    public final Object adFormatProvider;

    /**
     * Not final, and left null by the seven-factory constructor. The other constructors store a
     * Paint, a ReentrantLock or an AdPaintSource here.
     */
    public Object paint;

    public AdSdkFactory(Context ctx) {
        // Resolves materialCalendarStyle through ThemeAttributes.resolve, passing the picker class
        // name along, then reads the MATERIAL_CALENDAR attributes from the resulting style.
        TypedArray ta = ctx.obtainStyledAttributes(ThemeAttributes.resolve(ctx, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.f_2.class.getCanonicalName()), Styleables.MATERIAL_CALENDAR);

        // Each provider comes from the resource id at a fixed styleable index: 3, 1, 2, 4, 8, 7
        // and 9 in turn. getResourceId gives 0 when an attribute is absent, and that 0 goes to
        // b_2.a unchanged.
        this.adLoaderProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(3, 0));
        this.adFormatProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(1, 0));
        this.adRequestProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(2, 0));
        this.adSizeProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(4, 0));
        // Index 6 is read as a color list; only its default color is used, to set up the paint
        // below.
        ColorStateList colors = ColorResources.getColorStateList(ctx, ta, 6);
        this.adConfigProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(8, 0));
        this.adEventProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(7, 0));
        this.adOptionsProvider = com.google.android.material.datepicker.b_2.a(ctx, ta.getResourceId(9, 0));

        Paint p = new Paint();
        this.paint = p;
        p.setColor(colors.getDefaultColor());
        // Recycled last, after every id and the color have been read; the TypedArray must not be
        // used after this call.
        ta.recycle();
    }

    /**
     * Sends an event with action no_ads_fallback and the ad type as flow, for example banner from
     * AdRequestTask variant 0. Reading SessionInfo.instance first loads SessionInfo if needed, and
     * that in turn builds another AdSdkFactory.
     */
    public static void reportNoAdsFallback(Context context, String adType) {
        Bundle params = new Bundle();
        params.putString("action", "no_ads_fallback");
        params.putString("flow", adType);

        SessionInfo info = SessionInfo.instance;
        qe adComponents = info.adComponents;
        // The versionName of the shared AdConfig is passed as the app id argument of qe.n.
        String appId = info.adConfig.versionName;

        // Throws NullPointerException before qe.n is reached if the session holds no qe instance.
        Objects.requireNonNull(adComponents);
        qe.n(context, appId, "gmob-apps", params, new gg(adComponents));
    }

    /**
     * Builds a c_2 from the context and params, then casts the result of d(context, false) to hc;
     * a result of any other type throws ClassCastException.
     */
    public hc createAdLoader(Context context, wa adRequestParams) {
        com.google.android.gms.ads.internal.client.c_2 builder = new com.google.android.gms.ads.internal.client.c_2(context, adRequestParams);
        return (hc) builder.d(context, false);
    }

    /**
     * Stores seven typed factories. SessionInfo uses this form, and it is the only one whose
     * adLoaderProvider passes AdRequestTask's cast. paint stays null here.
     */
    public AdSdkFactory(AdLoaderFactory adLoaderProvider,
                        AdRequestFactory adRequestProvider,
                        AdSizeFactory adSizeProvider,
                        AdConfigFactory adConfigProvider,
                        AdEventFactory adEventProvider,
                        AdOptionsFactory adOptionsProvider,
                        AdFormatFactory adFormatProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.adRequestProvider = adRequestProvider;
        this.adSizeProvider = adSizeProvider;
        this.adConfigProvider = adConfigProvider;
        this.adEventProvider = adEventProvider;
        this.adOptionsProvider = adOptionsProvider;
        this.adFormatProvider = adFormatProvider;
    }

    /**
     * Each argument goes into the field of the same name, so an InputSource becomes adSizeProvider
     * and the ReentrantLock becomes paint. The order of the assignments has no effect.
     */
    public AdSdkFactory(String adLoaderProvider,
                        InputSource adSizeProvider,
                        StorageHandle adConfigProvider,
                        String adRequestProvider,
                        FormatHandler adEventProvider,
                        AdCache adOptionsProvider,
                        TimeSource adFormatProvider,
                        ReentrantLock paint) {
        this.adLoaderProvider = adLoaderProvider;
        this.adSizeProvider = adSizeProvider;
        this.adConfigProvider = adConfigProvider;
        this.adEventProvider = adEventProvider;
        this.adOptionsProvider = adOptionsProvider;
        this.adFormatProvider = adFormatProvider;
        this.paint = paint;
        this.adRequestProvider = adRequestProvider;
    }

    /**
     * Stores every argument without checks; paint receives the AdPaintSource.
     */
    public AdSdkFactory(AdLoaderSource adLoaderProvider,
                        wk adRequestProvider,
                        AdSizeSource adSizeProvider,
                        AdConfigSource adConfigProvider,
                        AdEventSource adEventProvider,
                        AdOptionsSource adOptionsProvider,
                        ng adFormatProvider,
                        AdPaintSource paintProvider) {
        this.adLoaderProvider = adLoaderProvider;
        this.adRequestProvider = adRequestProvider;
        this.adSizeProvider = adSizeProvider;
        this.adConfigProvider = adConfigProvider;
        this.adEventProvider = adEventProvider;
        this.adOptionsProvider = adOptionsProvider;
        this.adFormatProvider = adFormatProvider;
        this.paint = paintProvider;
    }
}
