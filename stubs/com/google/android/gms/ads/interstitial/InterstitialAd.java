// Stand-in for Google Mobile Ads' InterstitialAd (real name; also stands for the renamed interstitial.InterstitialAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    /** Every load succeeds at once with an ad whose show() shows nothing. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }
        });
    }

    public abstract void show(Activity activity);
}
