package com.master.photosuit;

import a3.l_2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.lib.activity.PhotoPickScreen;

import h3.b_2;
import h3.c_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import m3.a_2;

import n2.k_2;
import n2.p_2;

import w2.g_2;

import ads.InterstitialCallback;

import x2.e_2;
import x2.f_2;

import z2.d_2;

public class SplashActivity extends Activity {
    public a_2 interstitialAd;


    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {

        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Ad setup failures are only logged, so the splash screen still appears without ads.
        try {
            n.a_2.a(this, new c_2() {
                @Override
                public void a(b_2 initializationStatus) {
                }
            });
            d3.c_2.a_2 builder = new d3.c_2.a_2();
            d3.c_2 adRequest = new d3.c_2(builder);

            a_2.a(this, getResources().getString(R.string.ads_Interstitial),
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
        // The version key is cached per package name, so it is computed at most once per process
        // in the normal case.
        e2.c_2 versionKey = (e2.c_2) ((ConcurrentHashMap) z2.b_2.a).get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        androidx.activity.result.a_2.a("Cannot resolve info for").append(context.getPackageName())
                        .toString(), e);
                packageInfo = null;
            }
            // If the package info cannot be read, a random UUID is used instead. Each process then
            // gets a new key, and cached entries from earlier runs no longer match.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 versionSignature = new d_2(version);
            // putIfAbsent keeps whichever key was stored first if two threads race. The stored
            // value wins over the one just built.
            versionKey = (e2.c_2) ((ConcurrentHashMap) z2.b_2.a).putIfAbsent(packageName, versionSignature);
            if (versionKey == null) {
                versionKey = versionSignature;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK. Folding the night mode into the signature
        // keeps day and night variants of the drawable cached apart.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        z2.a_2 resourceSignature = new z2.a_2(nightMode, versionKey);
        h_2 request = resourceRequest.a((g_2) new g_2().l(resourceSignature));
        Objects.requireNonNull(request);
        l_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        w2.a_2 requestOptions;
        if (!w2.a_2.e(request.a, 2048) && request.t && imageView.getScaleType() != null) {
            // The transformation is picked from the ImageView's scale type. Unlisted scale types
            // keep the request as is.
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
        // The target must match the transcode class: Bitmap gets a bitmap target, any Drawable
        // subtype gets a drawable target, and anything else throws.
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
                // interstitialAd may still be null here, for example if loading failed or has not
                // finished. In that case the next screen opens without an ad.
                if (interstitialAd != null)
                    interstitialAd.d(SplashActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        // Unregisters the update receiver from the local broadcast manager
        a1.a_2 localBroadcastManager = a1.a_2.a(this);
        BroadcastReceiver receiver = updateReceiver;
        // Both lookup maps are changed under the lock on b, matching the locking in onResume, so
        // the maps stay consistent with each other.
        synchronized (localBroadcastManager.b) {
            ArrayList<a1.a_2.c_2> records = localBroadcastManager.b.remove(receiver);
            if (records != null) {
                // Iterating backwards lets entries be removed by index without skipping the
                // element that shifts into the removed slot.
                for (int i = records.size() - 1; i >= 0; i--) {
                    a1.a_2.c_2 record = records.get(i);
                    // The record is flagged before removal, so the flag is set on every record
                    // taken out for this receiver.
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<a1.a_2.c_2> actionRecords = localBroadcastManager.c.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                a1.a_2.c_2 actionRecord = actionRecords.get(k);
                                if (actionRecord.b == receiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action with no remaining receivers is dropped from the map, so it
                            // never holds empty lists.
                            if (actionRecords.size() <= 0) {
                                localBroadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registers the update receiver with the local broadcast manager
        a1.a_2 localBroadcastManager = a1.a_2.a(this);
        BroadcastReceiver receiver = updateReceiver;
        // Only the "ACTION_UPDATE_DATA" action is registered. onPause removes every record for
        // this receiver, so each resume and pause pair leaves no duplicates behind.
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (localBroadcastManager.b) {
            a1.a_2.c_2 record = new a1.a_2.c_2(filter, receiver);
            ArrayList<a1.a_2.c_2> records = localBroadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                localBroadcastManager.b.put(receiver, records);
            }
            // A receiver can hold several records; each resume adds one more until the matching
            // onPause removes them all.
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<a1.a_2.c_2> actionRecords = localBroadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    localBroadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        super.onResume();
    }

}
