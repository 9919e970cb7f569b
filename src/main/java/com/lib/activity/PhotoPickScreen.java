/*
 * The home screen asks for image-read permission on start and sends each of its six buttons to one
 * click handler. Picking a photo goes through CustomeGalleryActivity, which sets AppConfig's crop
 * settings. The result, either the cropped bitmap or a file decoded to screen size, is stored in
 * the static pickedImage for the eraser and the background remover to read. When ads are enabled,
 * a native ad is requested, bound into its placeholder and kept in nativeAd so that a() can be
 * called on it when it is replaced and in onDestroy.
 */
package com.lib.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.background.RemoveBackgroundActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lib.savedimage.ViewCreationScreen;
import com.lib.savedimage.ViewCreationScreenSaved;
import com.lib.takeimage.CustomeGalleryActivity;
import com.master.photosuit.GameAd;
import com.master.photosuit.R;

import adbinding.AdvertiserResolver;
import adbinding.AssetIdBinder;
import adbinding.IconBinder;
import adbinding.MediaHeadlineBinder;
import app.ads.client.p_2;
import app.ads.client.x_2;
import app.ads.nm;
import app.photo.picker.FileBitmapDecoder;
import app.photoeditor.ui.VideoStateListener;
import app.photoeditor.ui.WarningDosListener;
import app.photoeditor.ui.WarningLaterListener;
import common.AppConfig;

/**
 * Home screen after the splash: picks a photo through the gallery, then hands it to the manual
 * eraser or to the background remover; opens the cut-outs, the saved pictures and the games.
 */
public class PhotoPickScreen extends Activity implements View.OnClickListener {
    /**
     * This code serves both as the gallery's activity request code and as the permission request
     * code.
     */
    private static final int PICK_PHOTO = 1;
    /**
     * From API 33, reading other apps' images needs READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE.
     */
    private static final String STORAGE = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * The picked photo that EraserActivity and RemoveBackgroundActivity edit.
     */
    public static Bitmap pickedImage;
    /**
     * Holds the ad now on screen, so that a() can be called on it before a new one replaces it and
     * when the screen is destroyed.
     */
    public q3.b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pick_screen);
        for (int id : new int[]{R.id.pick_photo, R.id.pick_eraser, R.id.pick_remove_bg, R.id.open_creations,
                R.id.open_saved, R.id.open_games}) {
            findViewById(id).setOnClickListener(this);
        }
        // With ads off, the ad container is collapsed to zero height instead of being left as
        // empty space.
        if (AppConfig.shouldShowAds(getApplicationContext())) {
            loadNativeAd();
        } else {
            findViewById(R.id.Rel_nativeads).getLayoutParams().height = 0;
        }
        // The permission is only asked for here; nothing in this class waits for the answer before
        // the gallery can be opened.
        if (ActivityCompat.checkSelfPermission(this, STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{STORAGE}, PICK_PHOTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and an empty array, as on a cancelled request, shows
        // nothing. On a denial, each of the dialog's two buttons gets a listener that holds this
        // activity and the dialog.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_warning);
            dialog.findViewById(R.id.warning_settings).setOnClickListener(new WarningDosListener(this, dialog));
            dialog.findViewById(R.id.warning_later).setOnClickListener(new WarningLaterListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pick_photo) {
            // The gallery crops the photo to a square as wide as the screen and leaves it in
            // SuitAct.cropBitmap.
            AppConfig.cropEnabled = true;
            // The gallery crops to a square with the screen width on both sides, for example 1080
            // x 1080 on a screen 1080 px wide.
            AppConfig.cropWidth = AppConfig.screenWidth;
            AppConfig.cropHeight = AppConfig.screenWidth;
            // Clearing this first stops a bitmap left from an earlier pick from being taken as
            // this pick's result in onActivityResult.
            SuitAct.cropBitmap = null;
            startActivityForResult(new Intent(this, CustomeGalleryActivity.class), PICK_PHOTO);
        } else if (id == R.id.pick_eraser) {
            startActivity(new Intent(this, EraserActivity.class));
        } else if (id == R.id.pick_remove_bg) {
            startActivity(new Intent(this, RemoveBackgroundActivity.class));
        } else if (id == R.id.open_creations) {
            startActivity(new Intent(this, ViewCreationScreen.class));
        } else if (id == R.id.open_saved) {
            startActivity(new Intent(this, ViewCreationScreenSaved.class));
        } else if (id == R.id.open_games) {
            startActivity(new Intent(this, GameAd.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks return early, so pickedImage keeps whatever it
        // held before.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        // Without the crop the gallery returns only the path.
        pickedImage = SuitAct.cropBitmap != null ? SuitAct.cropBitmap : FileBitmapDecoder.decodeSampledFile(
                data.getStringExtra("path"), new Point(AppConfig.screenWidth, AppConfig.screenHeight));
        // If no bitmap came back, the choice panel stays as it was, which may still be visible
        // from an earlier pick.
        if (pickedImage != null) {
            findViewById(R.id.pick_choice).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads one native ad into fl_adplaceholder, bound as the other screens bind theirs.
     */
    public void loadNativeAd() {
        // The builder is given this activity and the ad unit id from resources.
        d3.b_2.a_2 builder = new d3.b_2.a_2(this, getString(R.string.admob_NativeAd));
        builder.b(new q3.b_2.c_2() {
            @Override
            public void a(q3.b_2 ad) {
                // If the screen has gone by the time an ad arrives, a() is called on that ad and
                // nothing is shown.
                if (isDestroyed() || isFinishing()) {
                    ad.a();
                    return;
                }
                // a() is called on the previous ad before it is replaced, so only one ad is held
                // at a time.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = ad;
                // The view is inflated without a parent and is added to the placeholder at the
                // end.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                MediaHeadlineBinder.bind(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                        R.id.ad_body, R.id.ad_call_to_action);
                AssetIdBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
                AdvertiserResolver.resolve(ad, (TextView) adView.findViewById(R.id.ad_advertiser), adView);
                // showText hides views whose text is null. INVISIBLE keeps their space, so the
                // layout does not shift.
                showText(adView.getBodyView(), ad.c());
                showText(adView.getCallToActionView(), ad.d());
                showText(adView.getPriceView(), ad.g());
                showText(adView.getStoreView(), ad.i());
                showText(adView.getAdvertiserView(), ad.b());
                // A missing rating hides the stars instead of showing zero.
                if (ad.h() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(ad.h().floatValue());
                }
                // A null c field on the ad, as nm, removes the icon with GONE, so unlike the text
                // fields it frees its space.
                if (((nm) ad).c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bind((ImageView) adView.getIconView(), ((nm) ad).c.b, adView, 0);
                }
                // The ad is attached only after every asset view has been registered and filled.
                adView.setNativeAd(ad);
                com.google.android.gms.ads.g_2 videoController = ((x_2) ad.f()).a();
                // The VideoStateListener is registered only when a() on the video controller
                // returns true.
                if (videoController.a()) {
                    videoController.b(new VideoStateListener(PhotoPickScreen.this));
                }
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Old content is removed so that a replaced ad does not stack on top of the
                // previous one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        d3.b_2 adLoader = builder.a();
        try {
            // A RemoteException here is caught with nothing done, so the placeholder stays empty
            // and the screen carries on.
            adLoader.c.U2(adLoader.a.a(adLoader.b, new p_2(new j3.o_2())));
        } catch (RemoteException e) {
        }
    }

    /**
     * When text is not null, the view must be a TextView, or the cast throws.
     */
    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public void onDestroy() {
        // a() is called on the held ad before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
