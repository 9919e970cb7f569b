package com.lib.activity;

import android.app.Application;
import android.util.DisplayMetrics;

import com.master.photosuit.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import common.AppConfig;

/**
 * The app's Application: fills the screen size and the app folder and sets up the image loader
 * before any screen runs. Cut-outs are written at the folder's root, finished pictures in its
 * saved/ folder.
 */
public class ApplicationController extends Application {
    public static File appFolder;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Taken once at start, in the orientation of that moment.
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        // The app's own folder on external storage needs no permission; without external storage
        // the internal files folder is used.
        File base = getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (base == null) {
            base = getFilesDir();
        }
        // Only the path is formed here. The folder is not created.
        appFolder = new File(base, getString(R.string.app_name));
        // Must run before any screen calls ImageLoader.getInstance().
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
