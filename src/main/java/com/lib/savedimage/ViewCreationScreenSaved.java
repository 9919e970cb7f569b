/*
 * Shows the PNG images in the app folder's saved subfolder as a grid, newest first, each labelled
 * with its formatted modification time; a tap opens the image in ImageDisplayScreen1. onCreate
 * sets up a full-screen layout, loads a native ad into a placeholder when AppConfig allows ads,
 * starts an interstitial load and sets the "Saved Image" title. onResume rebuilds the list each
 * time the screen returns and hands it to a single adapter. The click handler and onDestroy share
 * state through the fields savedImages, interstitialAd and nativeAd.
 */
package com.lib.savedimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lib.activity.ApplicationController;
import com.lib.activity.ImageDisplayScreen1;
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
import common.FileItem;
import common.ImageGridAdapter;
import common.SavedInterstitialLoadCallback;
import app.photoeditor.ui.VideoStateListener;

public class ViewCreationScreenSaved extends Activity {

    public GridView gridView;
    public ImageGridAdapter gridAdapter;
    /**
     * Replaced in every onResume and indexed by grid position in ItemClickHandler, so it must
     * match the adapter's items.
     */
    public ArrayList<FileItem> savedImages;
    /**
     * Read only after a null check; this class never assigns it.
     */
    public InterstitialAd interstitialAd;
    /**
     * The native ad now shown; a replaced one and the last one on destroy both get a() called.
     */
    public b_2 nativeAd;

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");


    /**
     * Descending lastModified: stamps 2000 and 1000 put the 2000 file first.
     */
    public class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Long.compare avoids int truncation of the difference; ties keep their listing order
            // because object sorting is stable.
            return Long.compare(file2.lastModified(), file1.lastModified());
        }
    }

    /**
     * Keeps savedImages non-null before the first onResume replaces it.
     */
    public ViewCreationScreenSaved() {
        savedImages = new ArrayList<>();
    }

    /**
     * Loads one native ad for the unit id in resources and, when it arrives, fills the
     * ad_unified_200 layout and puts it in fl_adplaceholder; the load runs on an executor or
     * directly depending on two flags.
     */
    public final void loadNativeAd() {
        d3.b_2.a_2 builder = new d3.b_2.a_2(this, getResources().getString(R.string.admob_NativeAd));

        builder.b(new b_2.c_2() {
            @Override
            public void a(b_2 nativeAd) {
                // An ad delivered while the activity is finishing or changing configuration gets
                // a() called and is not shown.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.a();
                    return;
                }
                // The old ad gets a() before the field moves to the new one.
                if (ViewCreationScreenSaved.this.nativeAd != null) {
                    ViewCreationScreenSaved.this.nativeAd.a();
                }
                ViewCreationScreenSaved.this.nativeAd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
                MediaHeadlineBinder.bind(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                        R.id.ad_body, R.id.ad_call_to_action);
                AssetIdBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
                // A null result hides the body view; otherwise the body text comes from
                // nativeAd.c(), and the assets below follow the same null-hides rule.
                if (BodyAvailabilityChecker.check(nativeAd, AdvertiserResolver.resolve(nativeAd,
                        (TextView) AdvertiserViewFinder.find(adView, R.id.ad_advertiser), adView)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewFinder.find(adView, 0)).setText(nativeAd.c());
                }
                if (nativeAd.d() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionViewFinder.find(adView, 0)).setText(nativeAd.d());
                }
                // Throws ClassCastException if the delivered ad is not an nm, because field c is
                // read through this cast.
                nm nativeAdImpl = (nm) nativeAd;
                if (nativeAdImpl.c == null) {
                    // GONE collapses the icon's space, while the other missing assets use
                    // INVISIBLE and keep theirs.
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
                adView.setNativeAd(nativeAd);
                // Video ads get lifecycle callbacks attached
                com.google.android.gms.ads.g_2 videoController = ((x_2) nativeAd.f()).a();
                // VideoStateListener is attached only when the controller's a() is true.
                if (videoController.a()) {
                    videoController.b(new VideoStateListener(ViewCreationScreenSaved.this));
                }
                // Clearing first keeps only the newest ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        d3.j_2.a_2 videoOptionsBuilder = new d3.j_2.a_2();
        videoOptionsBuilder.a = true;
        d3.j_2 videoOptions = new d3.j_2(videoOptionsBuilder);

        try {
            // A RemoteException is logged and the load still proceeds.
            builder.b.T0(new rh(4, false, -1, false, 1, new j0_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            pp.h("Failed to specify native ad options", e);
        }
        // The empty failure callback leaves the placeholder untouched when loading fails.
        builder.c(new d3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 loadAdError) {
            }
        });

        d3.b_2 adLoader = builder.a();
        String banner = "B3EEABB8EE11C2BE770B684D95219ECB";
        j3.o_2 adRequestBuilder = new j3.o_2();
        adRequestBuilder.d.add(banner);

        p_2 adRequest1 = new p_2(adRequestBuilder);

        Context context = adLoader.b;
        tf.c(context);
        // Load on the background executor when the feature flag allows it
        if (((Boolean) rg.c.i()).booleanValue() && ((Boolean) j3.e_2.d.c.a(tf.I7)).booleanValue()) {
            // The early return means the direct load below runs only when a flag is false.
            kp.b.execute(new d3.k_2(adLoader, adRequest1));
            return;
        }
        try {
            // A RemoteException here is logged with no retry.
            adLoader.c.U2(adLoader.a.a(adLoader.b, adRequest1));
        } catch (RemoteException e) {
            pp.e("Failed to load ad.", e);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle bundle) {
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_creation1);

        try {
            RelativeLayout relativeLayout = findViewById(R.id.Rel_nativeads);
            // With ads off, the container's height is set to 0 and no native ad is requested.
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
        // The interstitial load happens regardless of the ads check; its callback is handed this
        // activity.
        try {
            OnInitializationCompleteListener initializationCompleteListener = new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            };

            MobileAds.initialize(this, initializationCompleteListener);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            String admob_Interstitial = getResources().getString(R.string.ads_Interstitial);

            InterstitialAd.load(this, admob_Interstitial, adRequest1, new SavedInterstitialLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((TextView) findViewById(R.id.txtNames123)).setText("Saved Image");
    }

    @Override
    public void onDestroy() {
        // The adapter is released first, and the wrapped ad call cannot keep super.onDestroy from
        // running.
        if (gridAdapter != null) {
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
    public void onPause() {
        super.onPause();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume, so changes in the folder show up once the screen returns.
        savedImages = new ArrayList<>();
        // Only direct children of the saved subfolder are listed; nested folders are not searched.
        File imagesFolder = new File(ApplicationController.appFolder.getAbsolutePath() + "/saved/");
        if (imagesFolder.exists()) {
            FilenameFilter filter = new ViewCreationScreenSaved.PngFilter();
            File[] files = imagesFolder.listFiles(filter);
            // A null from listFiles, on an unreadable path or a non-directory, becomes an empty
            // array, which leads to the empty-message branch.
            if (files == null) {
                files = new File[0];
            }

            Arrays.sort(files, new ViewCreationScreenSaved.NewestFirstComparator());

            for (int i = 0; i < files.length; i++) {
                Date lastModified = new Date(files[i].lastModified());
                String currentTime = dateFormat.format(lastModified);
                savedImages.add(new FileItem(currentTime, files[i].getAbsolutePath()));
            }
        }

        gridView = findViewById(R.id.gv_viewcreation);
        TextView textCreations = findViewById(R.id.text_viewcreation);

        // With zero files the grid is hidden and the message shown, and the adapter keeps its
        // previous list.
        if (savedImages.size() > 0) {
            textCreations.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);

            // Created once; later resumes reassign items and notify, keeping positions aligned
            // with savedImages.
            if (gridAdapter == null) {
                gridAdapter = new ImageGridAdapter(this, R.layout.row_grid, savedImages);
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new ViewCreationScreenSaved.ItemClickHandler());
            } else {
                gridAdapter.items = savedImages;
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
            Intent intent = new Intent(ViewCreationScreenSaved.this,
                    ImageDisplayScreen1.class);
            // The same path is stored both in AppConfig.selectedImagePath and in the "imgPath"
            // extra, so ImageDisplayScreen1 can read it either way.
            AppConfig.selectedImagePath = savedImages.get(position).path;
            intent.putExtra("imgPath", savedImages.get(position).path);
            startActivity(intent);
            // This activity stays open after the tap, and the interstitial is shown only if one
            // has been set.
            if (interstitialAd != null) {
                interstitialAd.show(ViewCreationScreenSaved.this);
            }
        }
    }


    public class PngFilter implements FilenameFilter {

        @Override
        @SuppressLint("DefaultLocale")
        public boolean accept(File dir, String name) {
            // Case-insensitive suffix test: "x.PNG" passes, "x.jpeg" does not.
            return name.toLowerCase().endsWith(".png");
        }
    }

}
