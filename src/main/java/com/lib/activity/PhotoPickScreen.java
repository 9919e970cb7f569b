package com.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.background.RemoveBackgroundActivity;
import com.lib.savedimage.ViewCreationScreen;
import com.lib.savedimage.ViewCreationScreenSaved;
import com.lib.takeimage.CustomeGalleryActivity;
import com.master.photosuit.GameAd;
import com.master.photosuit.R;

import common.AppConfig;

/**
 * Home screen after the splash: picks a photo for the eraser or for the background remover, and
 * opens the cut-outs, the saved pictures and the games.
 */
public class PhotoPickScreen extends Activity implements View.OnClickListener {
    private static final int PICK_FOR_ERASER = 1;
    private static final int PICK_FOR_REMOVE_BG = 2;

    /**
     * The picked photo that EraserActivity and RemoveBackgroundActivity edit.
     */
    public static Bitmap pickedImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pick_screen);
        findViewById(R.id.pick_eraser).setOnClickListener(this);
        findViewById(R.id.pick_remove_bg).setOnClickListener(this);
        findViewById(R.id.open_creations).setOnClickListener(this);
        findViewById(R.id.open_saved).setOnClickListener(this);
        findViewById(R.id.open_games).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pick_eraser || id == R.id.pick_remove_bg) {
            // The gallery crops the photo to a square as wide as the screen and leaves it in
            // SuitAct.cropBitmap.
            AppConfig.cropEnabled = true;
            AppConfig.cropWidth = AppConfig.screenWidth;
            AppConfig.cropHeight = AppConfig.screenWidth;
            startActivityForResult(new Intent(this, CustomeGalleryActivity.class),
                    id == R.id.pick_eraser ? PICK_FOR_ERASER : PICK_FOR_REMOVE_BG);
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
        if (resultCode != RESULT_OK || SuitAct.cropBitmap == null) {
            return;
        }
        pickedImage = SuitAct.cropBitmap;
        if (requestCode == PICK_FOR_ERASER) {
            startActivity(new Intent(this, EraserActivity.class));
        } else if (requestCode == PICK_FOR_REMOVE_BG) {
            startActivity(new Intent(this, RemoveBackgroundActivity.class));
        }
    }
}
