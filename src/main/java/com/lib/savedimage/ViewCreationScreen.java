/*
 * Shows the PNG images in the app folder as a grid, newest first, each labelled with its formatted
 * modification time, and lets a tap either use the image or delete it. onCreate sets up a
 * full-screen layout, loads a native ad into a placeholder when AppConfig allows ads, and starts
 * an interstitial load. onResume rebuilds the file list every time the screen comes back and hands
 * it to a single adapter. The click handler, the dialog buttons and onDestroy share state through
 * the fields: creations, selectedPath, interstitialAd and nativeAd.
 */
package com.lib.savedimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lib.activity.ApplicationController;
import com.lib.activity.EraserActivity;
import com.lib.activity.SuitAct;
import com.master.photosuit.R;

import adbinding.AdvertiserBinder;
import adbinding.AdvertiserResolver;
import adbinding.AdvertiserViewFinder;
import adbinding.AssetIdBinder;
import adbinding.BodyAvailabilityChecker;
import adbinding.BodyViewFinder;
import adbinding.CallToActionViewFinder;
import adbinding.IconBinder;
import adbinding.MediaHeadlineBinder;
import adbinding.PriceViewFinder;
import adbinding.StarRatingBinder;
import adbinding.StoreViewFinder;

import app.ads.kp;
import app.ads.nm;
import app.ads.pp;
import app.ads.rg;
import app.ads.rh;
import app.ads.tf;

import app.ads.client.j0_2;
import app.ads.client.p_2;
import app.ads.client.x_2;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import q3.b_2;

import common.AppConfig;
import common.CreationInterstitialLoadCallback;
import app.photoeditor.ui.VideoStateListener;
import common.FileItem;
import common.ImageGridAdapter;

public class ViewCreationScreen extends Activity {

    public GridView gridView;
    public ImageGridAdapter gridAdapter;
    /**
     * Rebuilt in every onResume, and indexed by grid position in ItemClickHandler, so it must be
     * the same list the adapter shows.
     */
    public ArrayList<FileItem> creations;


    /**
     * Static and shared by all instances; formats in 12-hour time with a month abbreviation and an
     * AM/PM marker, using the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");
    /**
     * Set when a grid item is tapped and read later by both dialog buttons, so it always holds the
     * last tapped path.
     */
    public String selectedPath;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * This class never assigns it and only reads it after a null check, so no interstitial is
     * shown until something else sets it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the native ad currently placed in the placeholder; a replaced ad and the last ad on
     * destroy both get a() called.
     */
    public b_2 nativeAd;

    /**
     * Orders files by descending lastModified: with stamps 2000 and 1000, the file at 2000 sorts
     * first.
     */
    public class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Long.compare avoids truncating a long difference to int; equal stamps return 0, and
            // Arrays.sort on objects is stable, so those files keep their listing order.
            return Long.compare(file2.lastModified(), file1.lastModified());
        }
    }

    /**
     * Starts with an empty list so the field is never null, even though onResume replaces it
     * before the grid uses it.
     */
    public ViewCreationScreen() {
        creations = new ArrayList<>();
    }

    /**
     * Builds a loader for the native ad unit id from resources, registers a callback that fills
     * the ad layout and swaps it into fl_adplaceholder, sets options and an empty failure
     * listener, then starts the load either on an executor or directly.
     */
    public final void loadNativeAd() {
        d3.b_2.a_2 builder = new d3.b_2.a_2(this, getResources().getString(R.string.admob_NativeAd));

        builder.b(new b_2.c_2() {
            @Override
            public void a(b_2 nativeAd) {
                // An ad that arrives after the activity began finishing, or during a configuration
                // change, gets a() called and is dropped, so nothing is attached to an activity
                // that is going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.a();
                    return;
                }
                // The previous ad gets a() before the field is overwritten, so the field only ever
                // references the newest ad.
                if (ViewCreationScreen.this.nativeAd != null) {
                    ViewCreationScreen.this.nativeAd.a();
                }
                ViewCreationScreen.this.nativeAd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; it is attached to the placeholder only at the end of
                // the callback.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                MediaHeadlineBinder.bind(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                        R.id.ad_body, R.id.ad_call_to_action);
                AssetIdBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
                // Each optional asset below follows one pattern: when the getter or check yields
                // null the matching view is hidden, otherwise it is filled.
                if (BodyAvailabilityChecker.check(nativeAd, AdvertiserResolver.resolve(nativeAd,
                        (TextView) AdvertiserViewFinder.find(adView, R.id.ad_advertiser), adView)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewFinder.find(adView, 0)).setText(nativeAd.c());
                }
                // INVISIBLE keeps the view's space in the layout, while the missing icon uses GONE
                // and collapses its space.
                if (nativeAd.d() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionViewFinder.find(adView, 0)).setText(nativeAd.d());
                }
                // The cast reaches field c, and a delivered object that is not an nm throws
                // ClassCastException here.
                nm nativeAdImpl = (nm) nativeAd;
                if (nativeAdImpl.c == null) {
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
                // Called only after every asset view has been filled or hidden.
                adView.setNativeAd(nativeAd);
                // Video ads get lifecycle callbacks attached
                com.google.android.gms.ads.g_2 videoController = ((x_2) nativeAd.f()).a();
                // A VideoStateListener is attached only when the controller's a() returns true.
                if (videoController.a()) {
                    videoController.b(new VideoStateListener(ViewCreationScreen.this));
                }
                // Clearing first keeps a previously shown ad view from stacking under the new one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        d3.j_2.a_2 videoOptionsBuilder = new d3.j_2.a_2();
        videoOptionsBuilder.a = true;
        d3.j_2 videoOptions = new d3.j_2(videoOptionsBuilder);

        try {
            // A RemoteException is logged through pp.h and loading goes on without these options.
            builder.b.T0(new rh(4, false, -1, false, 1, new j0_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            pp.h("Failed to specify native ad options", e);
        }
        // The failure callback does nothing, so a failed load leaves the placeholder as it was.
        builder.c(new d3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 loadAdError) {
            }
        });

        d3.b_2 adLoader = builder.a();
        String banner = "B3EEABB8EE11C2BE770B684D95219ECB";
        j3.o_2 adRequestBuilder = new j3.o_2();
        // The fixed string goes into the builder's d list before the request object is built from
        // it.
        adRequestBuilder.d.add(banner);

        p_2 adRequest1 = new p_2(adRequestBuilder);

        Context context = adLoader.b;
        // tf.c runs before the flag check, which reads a value through tf.I7.
        tf.c(context);
        // Load on the background executor when the feature flag allows it
        if (((Boolean) rg.c.i()).booleanValue() && ((Boolean) j3.e_2.d.c.a(tf.I7)).booleanValue()) {
            // Returns early, so the direct load below runs only when at least one of the two flags
            // is false.
            kp.b.execute(new d3.k_2(adLoader, adRequest1));
            return;
        }
        try {
            // A RemoteException is logged through pp.e and there is no retry.
            adLoader.c.U2(adLoader.a.a(adLoader.b, adRequest1));
        } catch (RemoteException e) {
            pp.e("Failed to load ad.", e);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_creation1);

        try {
            RelativeLayout relativeLayout = findViewById(R.id.Rel_nativeads);
            // When ads are off, the native ad container's height is set to 0 so it takes no space
            // and loadNativeAd is never called.
            if (AppConfig.shouldShowAds(getApplicationContext())) {
                List<String> testDeviceIds = new ArrayList<>();
                MobileAds.setRequestConfiguration(new RequestConfiguration(1, -1, null, testDeviceIds));
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                loadNativeAd();
            } else {
                relativeLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        ((TextView) findViewById(R.id.txtNames123)).setText("Crop Image");
        // The interstitial load runs whether or not the shouldShowAds check passed; the load
        // callback is handed this activity.
        try {
            OnInitializationCompleteListener initializationCompleteListener = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            };

            MobileAds.initialize(this, initializationCompleteListener);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            String admob_Interstitial = getResources().getString(R.string.ads_Interstitial);

            InterstitialAd.load(this, admob_Interstitial, adRequest1, new CreationInterstitialLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (gridAdapter != null) {
            // Releases the adapter before the native ad is handled, and the ad call is wrapped so
            // an exception cannot skip super.onDestroy.
            gridAdapter.release();
        }

        try {
            if (nativeAd != null) {
                nativeAd.a();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();

        // A fresh list on every resume, so deleted or new files show up once the screen returns.
        creations = new ArrayList<>();

        File imagesFolder = new File(ApplicationController.appFolder.getAbsolutePath() + "/");
        if (imagesFolder.exists()) {
            FilenameFilter filter = new ViewCreationScreen.PngFilter();
            File[] files = imagesFolder.listFiles(filter);
            // listFiles returns null when the folder cannot be read or is not a directory; an
            // empty array makes the loop add nothing, so the empty-message branch runs.
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files, new ViewCreationScreen.NewestFirstComparator());

            for (int i = 0; i < files.length; i++) {
                Date lastModified = new Date(files[i].lastModified());
                String currentTime = dateFormat.format(lastModified);
                // Each item pairs the formatted modification time with the absolute path used
                // later to open or delete the file.
                creations.add(new FileItem(currentTime, files[i].getAbsolutePath()));
            }
        }

        gridView = findViewById(R.id.gv_viewcreation);
        TextView textCreations = findViewById(R.id.text_viewcreation);

        // With zero files the grid is hidden and the message shown; the adapter keeps its old
        // list, but it is not visible.
        if (creations.size() > 0) {
            textCreations.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

            // The adapter and click listener are created only on the first non-empty resume; later
            // resumes swap in the new list and notify, so positions keep matching creations.
            if (gridAdapter == null) {
                gridAdapter = new ImageGridAdapter(this, R.layout.row_grid, creations);
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new ViewCreationScreen.ItemClickHandler());
            } else {
                gridAdapter.items = creations;
                gridAdapter.notifyDataSetChanged();
            }
        } else {
            gridView.setVisibility(View.GONE);
            textCreations.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public class ItemClickHandler implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes creations, which is the list the adapter currently holds.
            selectedPath = creations.get(position).path;
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ViewCreationScreen.this);
            dialogBuilder.setMessage("Crop Image : Use or Delete ?");
            dialogBuilder.setCancelable(true);
            DialogInterface.OnClickListener useListener = new DialogInterface.OnClickListener() {
                @SuppressLint("InlinedApi")
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Decodes into the static EraserActivity.sharedBitmap before starting SuitAct;
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                    EraserActivity.sharedBitmap = BitmapFactory.decodeFile(selectedPath);
                    final Intent intnt = new Intent(ViewCreationScreen.this,
                            SuitAct.class);
                    startActivity(intnt);
                    finish();
                    if (interstitialAd != null) {
                        interstitialAd.show(ViewCreationScreen.this);
                    }
                }
            };
            dialogBuilder.setPositiveButton("Use", useListener);
            DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        File file = new File(selectedPath);
                        // The && means delete is tried only for a regular file; the scan broadcast
                        // and the toast happen only when delete returns true.
                        if (file.isFile() && file.delete()) {
                            sendBroadcast(new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            Toast.makeText(ViewCreationScreen.this, "Creation deleted.",
                                    Toast.LENGTH_SHORT).show();
                        }

                        // Reached whether or not the delete succeeded, so the dialog closes and
                        // the activity finishes either way.
                        dialog.cancel();
                        finish();
                    } catch (Exception e) {
                    }
                }

            };

            dialogBuilder.setNegativeButton("Delete", deleteListener);

            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }

    }

    public class PngFilter implements FilenameFilter {

        @Override
        @SuppressLint("DefaultLocale")
        public boolean accept(File dir, String name) {
            // Case-insensitive suffix test: "a.PNG" and "b.png" pass, "c.jpg" and "png" fail.
            return name.toLowerCase().endsWith(".png");
        }
    }

}
