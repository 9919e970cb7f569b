/*
 * Shows a saved image whose path comes in the launching intent. The user can delete the image
 * after confirming in a dialog, or open a share screen. When the app settings allow ads, a native
 * ad is loaded into a placeholder. The path is kept in the static AppConfig.imagePath field, and
 * the delete handler reads it back from there. onCreate sets up the window, starts the ad load,
 * decodes the bitmap and wires both click handlers; the ad callback passes each ad to
 * populateUnifiedNativeAdView, and onDestroy releases the bitmap and the last ad.
 */
package com.lib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.master.photosuit.R;

import app.photoeditor.ui.ImageAdCallback;

import adbinding.AdvertiserViewFinder;
import adbinding.StarRatingBinder;
import adbinding.AdvertiserBinder;
import adbinding.BodyViewFinder;
import adbinding.CallToActionViewFinder;
import adbinding.PriceViewFinder;
import adbinding.StoreViewFinder;
import adbinding.AdvertiserResolver;
import adbinding.BodyAvailabilityChecker;
import adbinding.IconBinder;
import adbinding.AssetIdBinder;
import adbinding.MediaHeadlineBinder;

import common.AppConfig;

import app.ads.kp;
import app.ads.nm;
import app.ads.of;
import app.ads.pp;
import app.ads.rg;
import app.ads.rh;
import app.ads.tf;

import app.ads.client.j0_2;
import app.ads.client.p_2;
import app.ads.client.x_2;

import java.io.File;
import java.util.ArrayList;

public class ImageDisplayScreen1 extends Activity {
    public ImageView shareImageView;
    public LinearLayout deleteContainer, shareContainer;
    /**
     * Created anew on each delete tap, so every dialog starts from a fresh builder.
     */
    public AlertDialog.Builder alertBuilder;
    /**
     * Null when the file cannot be decoded; recycled and cleared in onDestroy.
     */
    public Bitmap currentBitmap;
    /**
     * Holds the ad now on screen, so a newer ad can destroy it first and onDestroy can release it;
     * null until the first ad arrives.
     */
    public q3.b_2 nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and flags must be set before setContentView, because
        // requestWindowFeature throws once content exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display_screen_internet);
        // Ad setup sits in its own try, so any exception there is swallowed and the rest of
        // onCreate still shows the image.
        try {
            RelativeLayout rl = findViewById(R.id.Rel_nativeads);
            if (AppConfig.shouldShowAds(getApplicationContext())) {
                ArrayList<String> testDevices = new ArrayList<String>();
                // The request configuration, with an empty test-device list, is set before
                // initialization so that it covers the ad request made below.
                MobileAds.setRequestConfiguration(new RequestConfiguration(1, -1, null, testDevices));
                // The completion callback is empty; loadNativeAd runs straight away without
                // waiting for initialization to finish.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            } else {
                // With ads off, the ad container is collapsed to zero height instead of being
                // removed.
                rl.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        shareImageView = findViewById(R.id.imageView_shareimage);
        deleteContainer = findViewById(R.id.imageView_share_delete);

        shareContainer = findViewById(R.id.imageView_share_btn);

        Intent i = getIntent();
        // A missing extra stores null here, and the delete handler later reads this same static
        // value.
        AppConfig.imagePath = i.getStringExtra("imgPath");
        // decodeFile returns null for a file it cannot decode; the view then shows no image.
        currentBitmap = BitmapFactory.decodeFile(AppConfig.imagePath);
        shareImageView.setImageBitmap(currentBitmap);
        shareImageView.invalidate();

        deleteContainer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View v) {

                alertBuilder = new AlertDialog.Builder(
                        ImageDisplayScreen1.this);

                alertBuilder.setMessage("Are you sure want to Delete ?");
                // A cancelable dialog also closes on back press, which deletes nothing.
                alertBuilder.setCancelable(true);

                alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        try {
                            // The file is deleted only when the path names a regular file, and the
                            // toast shows only when it is gone; the screen finishes either way.
                            if (new File(AppConfig.imagePath).isFile()
                                    && (new File(AppConfig.imagePath)).delete()) {
                                // Asks the media scanner to rescan the deleted path, so media
                                // listings can drop the removed file.
                                sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(
                                                AppConfig.imagePath))));

                                Toast.makeText(
                                        ImageDisplayScreen1.this,
                                        "Creation deleted.",
                                        Toast.LENGTH_SHORT).show();
                            }
                            finish();
                            // Dismisses the dialog as well, since finishing the activity does not
                            // close it.
                            dialog.cancel();
                        } catch (Exception ex) {
                        }
                    }
                });
                alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });

                alertBuilder.create().show();

            }
        });

        shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The share type is set in the shared config before the share screen starts,
                    // so it is already in place when that screen is created.
                    AppConfig.shareType = 1;

                    Intent intent = new Intent(ImageDisplayScreen1.this,
                            Activity_SharePic.class);
                    startActivity(intent);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Builds a loader for the native ad unit id in resources and registers a callback that shows
     * each delivered ad. It then sets ad options and an empty failure listener, builds one
     * request, and loads it either on a background executor or directly, depending on two runtime
     * flags.
     */
    public final void loadNativeAd() {
        //Admob
        d3.b_2.a_2 builder = new d3.b_2.a_2(ImageDisplayScreen1.this, getResources().getString(R.string.admob_NativeAd));
        builder.b(new q3.b_2.c_2() {
            @Override
            public void a(q3.b_2 unifiedNativeAd) {
                // If this callback occurs too late, when the activity is already destroyed, finishing
                // or changing its configuration, ignore the native ad and destroy it
                if (ImageDisplayScreen1.this.isDestroyed() || ImageDisplayScreen1.this.isFinishing() || ImageDisplayScreen1.this.isChangingConfigurations()) {
                    unifiedNativeAd.a();
                    return;
                }
                // Destroys the earlier ad before replacing it, so only one ad is held at a time.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                final FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; the placeholder is cleared first so that only the
                // newest ad view stays inside it.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Video options are built with the builder's field a set to true and then passed into the
        // ad options below.
        d3.j_2.a_2 videoOptionsBuilder = new d3.j_2.a_2();
        videoOptionsBuilder.a = true;
        d3.j_2 videoOptions = new d3.j_2(videoOptionsBuilder);
        try {
            // If setting the options throws a RemoteException, it is logged and the load still
            // goes ahead without them.
            builder.b.T0(new rh(4, false, -1, false, 1, new j0_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            pp.h("Failed to specify native ad options", e);
        }
        // The failure override is empty, so a failed load leaves the placeholder as it was.
        d3.a_2 adListener = new d3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 errorCode) {
            }
        };
        builder.c(adListener);
        d3.b_2 adLoader = builder.a();

        // One fixed id is added to the request builder's d list before the request is built from
        // it.
        j3.o_2 requestBuilder = new j3.o_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        p_2 adRequest = new p_2(requestBuilder);
        tf.c(adLoader.b);
        // Load on the background executor when the flags allow it, else load directly
        if ((Boolean) rg.c.i()) {
            of flag = tf.I7;
            if ((Boolean) j3.e_2.d.c.a(flag)) {
                // The background task performs the load, and the early return skips the direct
                // load below.
                kp.b.execute(new d3.k_2(adLoader, adRequest));
                return;
            }
        }
        try {
            // Direct load; a RemoteException is logged and no ad is shown.
            adLoader.c.U2(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            pp.e("Failed to load ad.", e);
        }
    }


    /**
     * Fills the ad view from the ad's assets. Each asset whose value is null has its view hidden:
     * INVISIBLE, except the icon, which is GONE. Otherwise the text, icon, rating or advertiser is
     * bound. The ad is then attached to the view, and a video callback is set when the controller
     * check passes.
     */
    public void populateUnifiedNativeAdView(q3.b_2 nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        MediaHeadlineBinder.bind(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        AssetIdBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // The body check gets the result of the advertiser resolver; a null result hides the body
        // view but keeps its space in the layout.
        if (BodyAvailabilityChecker.check(nativeAd, AdvertiserResolver.resolve(nativeAd, (TextView) AdvertiserViewFinder.find(adView, R.id.ad_advertiser), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewFinder.find(adView, 0)).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionViewFinder.find(adView, 0)).setText(nativeAd.d());
        }
        // The cast to nm gives access to field c, whose b value feeds the icon binder; an ad of
        // any other type makes this cast throw.
        nm nativeAdImpl = (nm) nativeAd;
        if (nativeAdImpl.c == null) {
            // GONE rather than INVISIBLE, so a missing icon frees its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bind((ImageView) adView.getIconView(), nativeAdImpl.c.b, adView, 0);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViewFinder.find(adView, 0)).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViewFinder.find(adView, 0)).setText(nativeAd.i());
        }
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bind(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // The ad is attached only after every asset view has been filled or hidden.
        adView.setNativeAd(nativeAd);

        // The video controller comes from casting f() to x_2; the callback below receives this
        // activity.
        com.google.android.gms.ads.g_2 vc = ((x_2) nativeAd.f()).a();

        if (vc.a()) {
            vc.b(new ImageAdCallback(this));
        }


    }

    @Override
    public void onDestroy() {
        // Recycling frees the pixel memory, and clearing the field keeps the recycled bitmap from
        // being used again.
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        // Destroy any native ad if any
        try {
            if (nativeAd != null) {
                nativeAd.a();
            }
        } catch (Exception ignored) {
        }
        // Run the GC to get rid of garbage
        System.gc();
        super.onDestroy();
    }

}
