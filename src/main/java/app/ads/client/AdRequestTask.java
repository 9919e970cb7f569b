/*
 * Produces an ad client for one of two ad kinds, chosen by variant: 0 means banner and any other
 * value means interstitial. The three overrides are alternative ways to get that client. They are
 * a lightweight fallback that also reports the fallback, a call on a remote service, and a local
 * loader taken from the factory's adLoaderProvider.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.wa;

import app.ads.wrapper.WrappedObject;

public final class AdRequestTask extends com.google.android.gms.ads.internal.client.h_2 {
    /**
     * Every method checks only for 0. Any other value, not just 1, takes the interstitial path.
     */
    public final int variant;
    public final AdSdkFactory sdkFactory;
    public final Context context;
    public final AdRequestConfig adRequestConfig;
    public final String adUnitId;
    public final wa adRequestParams;

    public AdRequestTask(AdSdkFactory sdkFactory, Context context, AdRequestConfig adRequestConfig, String adUnitId, wa adRequestParams, int variant) {
        this.variant = variant;
        // Both branches store the same five fields, so variant does not change what construction
        // does.
        if (variant != 1) {
            this.sdkFactory = sdkFactory;
            this.context = context;
            this.adRequestConfig = adRequestConfig;
            this.adUnitId = adUnitId;
            this.adRequestParams = adRequestParams;
            return;
        }
        this.sdkFactory = sdkFactory;
        this.context = context;
        this.adRequestConfig = adRequestConfig;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                // Reports the fallback before returning the client, with the flow name matching
                // the variant, for example banner for 0.
                AdSdkFactory.reportNoAdsFallback(context, "banner");
                return new LightweightAdsClient();
            default:
                AdSdkFactory.reportNoAdsFallback(context, "interstitial");
                return new LightweightAdsClient();
        }
    }

    @Override
    public final Object b(com.google.android.gms.ads.internal.client.i0_2 service) throws RemoteException {
        switch (this.variant) {
            case 0:
            Context context = this.context;
                // The context crosses the binder wrapped in a WrappedObject. The trailing constant
                // is the same literal SessionInfo passes to its AdConfig.
                return service.Q2(new WrappedObject<>(context), this.adRequestConfig, this.adUnitId, this.adRequestParams, 221908000);
        default: {
         Context context2 = this.context;
                return service.M2(new WrappedObject<>(context2), this.adRequestConfig, this.adUnitId, this.adRequestParams, 221908000);
        }
        }
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                // Needs sdkFactory built with an AdLoaderFactory, as the seven-factory
                // AdSdkFactory constructor does; otherwise the cast throws ClassCastException. The
                // last argument is 1 for banner and 2 for interstitial.
                return ((AdLoaderFactory) sdkFactory.adLoaderProvider).create(context, adRequestConfig, adUnitId, adRequestParams, 1);
            default:
                return ((AdLoaderFactory) sdkFactory.adLoaderProvider).create(context, adRequestConfig, adUnitId, adRequestParams, 2);
        }
    }
}
