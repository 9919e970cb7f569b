// Stand-in for Google Mobile Ads' MobileAds (real name; also stands for the renamed ads.AdsInitializer).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** No ad service to start: the listener is told at once that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /**
     * Drops the configuration, which the SDK applies to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
