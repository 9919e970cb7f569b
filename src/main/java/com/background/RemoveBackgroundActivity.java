package com.background;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.lib.activity.ApplicationController;
import com.lib.activity.EraserActivity;
import com.lib.activity.SuitAct;
import com.master.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Stack;

import removebg.listeners.ApplyImageDialogListener;
import removebg.listeners.BrushOpacitySeekListener;
import removebg.listeners.BrushSizeSeekListener;
import removebg.listeners.EraseTouchListener;
import removebg.listeners.FirstModeTabListener;
import removebg.listeners.FourthModeTabListener;
import removebg.listeners.OpenSuitDialogListener;
import removebg.listeners.ProcessImageRunnable;
import removebg.listeners.RedoClickListener;
import removebg.listeners.SecondModeTabListener;
import removebg.listeners.ThirdModeTabListener;
import removebg.listeners.UndoClickListener;

/**
 * Cuts the person out of PhotoPickScreen.pickedImage by segmentation, then lets the user touch up
 * the cut-out (erase, restore, zoom, background tabs) and save it as a cut-out for SuitAct.
 */
public class RemoveBackgroundActivity extends Activity {
    public static Bitmap sharedImage;
    public int targetWidth, targetHeight;
    /** The segmentation foreground (the cut-out before any touch-up). */
    public Bitmap originalBitmap;
    /** The picture as picked, shown faintly under the cut-out by applyMaskOverlay. */
    public Bitmap maskBitmap;
    /** The cut-out being edited; drawCanvas draws on it. */
    public Bitmap workBitmap;
    public Canvas drawCanvas;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;

    public final int noneMode = 0, eraseMode = 1, backgroundMode = 2, zoomMode = 3, thresholdMode = 4;
    public int mode = eraseMode;
    public int defaultBrush = 40, zoomLimit = 10, brushSize = 40;
    public int yOffset;
    public float density;

    public ImageView imageView;
    public BrushImageView brushView;
    public ImageView eraseIcon, restoreIcon, zoomIcon, backgroundIcon;
    public TextView eraseTitle, restoreTitle, zoomTitle, backgroundTitle, brushSizeText;
    public SeekBar sizeSeekBar, offsetSeekBar;
    public View recyclerContainer, showOriginalButton, progressBar;
    public Button undoButton, redoButton, doneButton;
    public Stack<Bitmap> undoStack = new Stack<Bitmap>();
    public Stack<Bitmap> redoStack = new Stack<Bitmap>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_background);
        density = getResources().getDisplayMetrics().density;

        imageView = (ImageView) findViewById(R.id.rb_image);
        brushView = (BrushImageView) findViewById(R.id.rb_brush);
        progressBar = findViewById(R.id.rb_progress);
        eraseIcon = (ImageView) findViewById(R.id.rb_erase_icon);
        restoreIcon = (ImageView) findViewById(R.id.rb_restore_icon);
        zoomIcon = (ImageView) findViewById(R.id.rb_zoom_icon);
        backgroundIcon = (ImageView) findViewById(R.id.rb_background_icon);
        eraseTitle = (TextView) findViewById(R.id.rb_erase_title);
        restoreTitle = (TextView) findViewById(R.id.rb_restore_title);
        zoomTitle = (TextView) findViewById(R.id.rb_zoom_title);
        backgroundTitle = (TextView) findViewById(R.id.rb_background_title);
        brushSizeText = (TextView) findViewById(R.id.rb_brush_size_text);
        sizeSeekBar = (SeekBar) findViewById(R.id.rb_size_seek);
        offsetSeekBar = (SeekBar) findViewById(R.id.rb_offset_seek);
        recyclerContainer = findViewById(R.id.rb_backgrounds);
        showOriginalButton = findViewById(R.id.rb_show_original);
        undoButton = (Button) findViewById(R.id.rb_undo);
        redoButton = (Button) findViewById(R.id.rb_redo);
        doneButton = (Button) findViewById(R.id.rb_done);

        findViewById(R.id.rb_tab_erase).setOnClickListener(new FirstModeTabListener(this));
        findViewById(R.id.rb_tab_restore).setOnClickListener(new SecondModeTabListener(this));
        findViewById(R.id.rb_tab_zoom).setOnClickListener(new ThirdModeTabListener(this));
        findViewById(R.id.rb_tab_background).setOnClickListener(new FourthModeTabListener(this));
        sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        offsetSeekBar.setOnSeekBarChangeListener(new BrushOpacitySeekListener(this));
        showOriginalButton.setOnTouchListener(new EraseTouchListener(this));
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
        updateUndoRedoButtons();

        new Thread(new ProcessImageRunnable(this)).start();
    }

    public void setBrushSize(int size) {
        brushSize = size;
        brushView.size = size * density;
        brushView.invalidate();
    }

    /**
     * Starts editing from originalBitmap, with empty undo and redo stacks.
     */
    public void resetImage() {
        workBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawCanvas = new Canvas(workBitmap);
        imageView.setImageBitmap(workBitmap);
        undoStack.clear();
        redoStack.clear();
        updateUndoRedoButtons();
    }

    /**
     * Hides the processing spinner and selects the erase tab.
     */
    public static void resetToolbar(RemoveBackgroundActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
        new FirstModeTabListener(activity).onClick(activity.eraseIcon);
    }

    /**
     * Shows the cut-out alone.
     */
    public void removeMaskPixels() {
        if (workBitmap != null) {
            imageView.setImageBitmap(workBitmap);
        }
    }

    /**
     * Shows the cut-out over a faint copy of the picked picture, so the removed parts show.
     */
    public void applyMaskOverlay() {
        if (workBitmap == null || maskBitmap == null) {
            return;
        }
        Bitmap overlay = Bitmap.createBitmap(workBitmap.getWidth(), workBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        Paint faint = new Paint();
        faint.setAlpha(80);
        canvas.drawBitmap(maskBitmap, 0, 0, faint);
        canvas.drawBitmap(workBitmap, 0, 0, null);
        imageView.setImageBitmap(overlay);
    }

    public void updateUndoRedoButtons() {
        undoButton.setEnabled(!undoStack.empty());
        redoButton.setEnabled(!redoStack.empty());
    }

    /**
     * Hands the cut-out to SuitAct through EraserActivity.sharedBitmap, then asks whether to save
     * it too.
     */
    public void showSaveDialog() {
        if (workBitmap == null) {
            Toast.makeText(this, "Please wait, the photo is being processed", Toast.LENGTH_SHORT).show();
            return;
        }
        EraserActivity.sharedBitmap = workBitmap.copy(Bitmap.Config.ARGB_8888, false);
        new AlertDialog.Builder(this)
                .setMessage("Are you sure want to Save or Edit ?")
                .setCancelable(true)
                .setPositiveButton("Save & Edit", new ApplyImageDialogListener(this))
                .setNegativeButton("Only Edit", new OpenSuitDialogListener(this))
                .create().show();
    }

    /**
     * Crops the cut-out to its visible pixels, writes it as a PNG in the app folder (where the
     * cut-out lists look) and opens SuitAct with it.
     */
    public class ApplyImageTask extends AsyncTask<Void, Void, Boolean> {
        public final RemoveBackgroundActivity activity;
        public Bitmap bitmap;

        public ApplyImageTask(RemoveBackgroundActivity activity, Bitmap bitmap) {
            this.activity = activity;
            this.bitmap = bitmap;
        }

        @Override
        public Boolean doInBackground(Void... params) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int left = w, top = h, right = -1, bottom = -1;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (pixels[y * w + x] != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            if (right >= left && bottom >= top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
            }
            File folder = ApplicationController.appFolder;
            folder.mkdirs();
            File file = new File(folder, getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                return written;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean saved) {
            if (saved) {
                Toast.makeText(activity, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();
                EraserActivity.sharedBitmap = bitmap;
                activity.startActivity(new Intent(activity, SuitAct.class));
            } else {
                Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
