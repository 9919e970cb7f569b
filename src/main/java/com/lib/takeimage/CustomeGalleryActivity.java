/*
 * Shows an album picker and decodes a chosen image file in the background, scaled to the screen,
 * into the shared SuitAct.cropBitmap, then puts that bitmap on the touch image view. onCreate
 * builds the AlbumPicker over the album layout with this activity as its callback, and onResume
 * empties the picker's selection. LoadImageTask reads the imagePath field, not its execute
 * arguments, so imagePath must be set before the task runs. The decoded bitmap reaches
 * onPostExecute through the static field, not through the task's result.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.photo.picker.AlbumPicker;
import app.photo.picker.FileBitmapDecoder;
import app.photo.picker.PickerCallback;

import com.lib.activity.SuitAct;
import com.master.photosuit.R;

/**
 * Passed to AlbumPicker as its PickerCallback in onCreate.
 */
public class CustomeGalleryActivity extends Activity implements PickerCallback {
    public AlbumPicker galleryHelper;
    public Dialog progressDialog;
    public RelativeLayout rootLayout;
    public TouchImageViews1 touchImage;
    public Point screenSize;
    /**
     * The file LoadImageTask decodes; the strings passed to execute are ignored.
     */
    public String imagePath;

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for the gallery.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.gallery);
        this.galleryHelper = new AlbumPicker((LinearLayout) findViewById(R.id.linearAlbum), this);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes the activity and consumes the event; other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        finish();
        return true;
    }

    @Override // android.app.Activity
    public void onResume() {
        // Clearing the selection on each return keeps choices from an earlier visit from carrying
        // over; the null check covers a list that was never created.
        if (this.galleryHelper.selectedPaths != null) {
            this.galleryHelper.selectedPaths.clear();
        }
        super.onResume();
    }

    public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        public LinearLayout crop_lin;

        public LoadImageTask() {
        }

        @SuppressLint("NewApi")
        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
            // Builds a transparent dialog holding the crop layout, whose crop_lin panel
            // onPostExecute hides again once decoding ends.
            progressDialog = new Dialog(CustomeGalleryActivity.this, R.style.AppTheme2);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.crop_2);
            // Must be set for setStatusBarColor on the next line to take effect.
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            progressDialog.getWindow().setStatusBarColor(getResources().getColor(R.color.colortopbar));
            this.crop_lin = progressDialog.findViewById(R.id.crop_image_linear);
            this.crop_lin.setVisibility(View.VISIBLE);
        }

        @Override // android.os.AsyncTask
        public Bitmap doInBackground(String... strArr) {
            String stringExtra = imagePath;
            screenSize = null;
            Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            try {
                // getSize can be missing on old platforms, so a NoSuchMethodError falls back to
                // the older width and height getters.
                defaultDisplay.getSize(point);
            } catch (NoSuchMethodError e) {
                point.x = defaultDisplay.getWidth();
                point.y = defaultDisplay.getHeight();
            }
            screenSize = point;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            // Large images are decoded at a third of the screen size
            if (options.outHeight >= 1500 || options.outWidth >= 1500) {
                // screenSize is the same Point object, so this also changes the activity field.
                // Example: a 1080x1920 screen with a 4000x3000 image gives a 360x640 target, while
                // a 1200x1400 image keeps 1080x1920.
                screenSize.x /= 3;
                screenSize.y /= 3;
            }
            Bitmap bitmap = SuitAct.cropBitmap;
            // The previous shared bitmap is recycled and cleared before decoding, so two full
            // bitmaps are not held at once.
            if (bitmap != null) {
                bitmap.recycle();
                SuitAct.cropBitmap = null;
            }
            try {
                SuitAct.cropBitmap = FileBitmapDecoder.decodeSampledFile(stringExtra, screenSize);
                // Every path returns null; onPostExecute reads SuitAct.cropBitmap instead, which
                // stays null if decoding failed.
                return null;
            } catch (OutOfMemoryError error) {
                Bitmap bitmap2 = SuitAct.cropBitmap;
                if (bitmap2 == null) {
                    return null;
                }
                bitmap2.recycle();
                SuitAct.cropBitmap = null;
                System.gc();
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Bitmap bitmap) {
            touchImage.setImageBitmap(SuitAct.cropBitmap);
            this.crop_lin.setVisibility(View.GONE);
        }
    }
}
