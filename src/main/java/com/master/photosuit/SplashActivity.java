/*
 * Shows a splash screen that starts the mobile ads SDK, requests an interstitial, loads the splash
 * drawable into the image view and waits for the start button. The image request carries a cache
 * signature built from a per-package version key, held in a shared concurrent map, and the current
 * night mode. The request's options are adjusted to the view's scale type, and a view target is
 * picked from its transcode class before the load starts. Pressing start opens PhotoPickScreen,
 * shows the interstitial if one is held and closes the splash.
 */
package com.master.photosuit;

import a3.l_2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lib.activity.PhotoPickScreen;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import n2.k_2;
import n2.p_2;

import w2.g_2;

import ads.InterstitialCallback;

import x2.e_2;
import x2.f_2;

import z2.d_2;

public class SplashActivity extends Activity {
    /**
     * Read by the start button, which skips the ad while this is null.
     */
    public InterstitialAd interstitialAd;


    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {

        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        try {
            // Initialization and the ad request share one try, so any exception is logged and the
            // splash still loads.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from string resources, and the load outcome goes to an
            // InterstitialCallback built with this activity.
            InterstitialAd.load(this, getResources().getString(R.string.ads_Interstitial),
                    adRequest,
                    new InterstitialCallback(SplashActivity.this)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imageView = findViewById(R.id.imageView);

        // Loads the splash GIF into the image view
        i_2 requestManager = com.bumptech.glide.b_2.b(this).f.b(this);
        Objects.requireNonNull(requestManager);
        h_2 gifRequest = new h_2<>(requestManager.a, requestManager, r2.c_2.class, requestManager.b).a(i_2.r);
        h_2 resourceRequest = gifRequest.w(R.drawable.loading_gifsplash);
        Context context = gifRequest.G;
        ConcurrentMap<String, e2.c_2> versionKeys = z2.b_2.a;
        String packageName = context.getPackageName();
        e2.c_2 versionKey = versionKeys.get(packageName);
        // The version key is built once per package name and taken from the map on later calls.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info the key falls back to a random UUID, which differs in every
            // process that computes it.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 versionSignature = new d_2(version);
            // putIfAbsent keeps whichever key was stored first if another thread got there
            // earlier; it returns null only when this call's value went in, hence the fallback.
            versionKey = versionKeys.putIfAbsent(packageName, versionSignature);
            if (versionKey == null) {
                versionKey = versionSignature;
            }
        }
        // Folding the night mode into the signature keeps day and night variants of the drawable
        // cached apart.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        z2.a_2 resourceSignature = new z2.a_2(nightMode, versionKey);
        h_2 request = resourceRequest.a((g_2) new g_2().l(resourceSignature));
        Objects.requireNonNull(request);
        l_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        w2.a_2 requestOptions;
        // Scale-type options apply only when this condition holds and the view has a scale type;
        // otherwise the request is used as is.
        if (!w2.a_2.e(request.a, 2048) && request.t && imageView.getScaleType() != null) {
            // Each case clones the request so the original keeps its options; FIT_XY takes the
            // same arguments as CENTER_INSIDE, and scale types such as CENTER or MATRIX use the
            // request unchanged.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = request.clone().f(k_2.c, new n2.h_2());
                    break;
                case CENTER_INSIDE:
                    requestOptions = request.clone().f(k_2.b, new n2.i_2());
                    requestOptions.E = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = request.clone().f(k_2.a, new p_2());
                    requestOptions.E = true;
                    break;
                case FIT_XY:
                    requestOptions = request.clone().f(k_2.b, new n2.i_2());
                    requestOptions.E = true;
                    break;
                default:
                    requestOptions = request;
                    break;
            }
        } else {
            requestOptions = request;
        }
        com.bumptech.glide.d_2 glideContext = request.J;
        Class transcodeClass = request.I;
        Objects.requireNonNull(glideContext.c);
        f_2 target;
        // The target depends on the transcode class: Bitmap gets one view target, any Drawable
        // subtype gets another, and any other class fails with IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new x2.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new e_2(imageView);
        }
        request.v(target, null, requestOptions, a3.e_2.a);
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PhotoPickScreen.class);
                startActivity(intent);
                // The next activity starts first, the ad is shown only if one is held, and finish
                // removes the splash from the back stack so back does not return here.
                if (interstitialAd != null)
                    interstitialAd.show(SplashActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // Removes every registration of the update receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registered here and unregistered in onPause, so the receiver only hears
        // ACTION_UPDATE_DATA while the splash is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        super.onResume();
    }

}
