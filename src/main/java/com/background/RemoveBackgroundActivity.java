/*
 * Edits workBitmap, a mutable copy of originalBitmap that drawCanvas paints on, with maskBitmap as
 * the source for restoring. onCreate wires views and tab listeners and starts ProcessImageRunnable
 * on its own thread; workBitmap stays null until resetImage runs, and touchImage and
 * showSaveDialog check for that. Touches on brushView either feed the pinch zoom or are mapped to
 * bitmap coordinates for erase and restore strokes, each ending with a snapshot on undoStack. Done
 * copies the result into EraserActivity.sharedBitmap and shows a dialog; ApplyImageTask crops and
 * saves it before opening SuitAct.
 */
package com.background;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.photoeditor.ui.StickerData;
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
    /**
     * Always wraps the current workBitmap; resetImage replaces both together.
     */
    public Canvas drawCanvas;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;

    /**
     * In touchImage, backgroundMode takes the restore branch; any mode other than erase,
     * background and zoom ignores touches.
     */
    public final int noneMode = 0, eraseMode = 1, backgroundMode = 2, zoomMode = 3, thresholdMode = 4;
    public int mode = eraseMode;
    /**
     * brushSize is in dp (see setBrushSize); zoomLimit caps the scale in zoom.
     */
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
    /**
     * Each entry is an immutable copy of workBitmap taken when a stroke ends; resetImage clears
     * both stacks.
     */
    public Stack<Bitmap> undoStack = new Stack<Bitmap>();
    public Stack<Bitmap> redoStack = new Stack<Bitmap>();
    /** Erases (CLEAR) or restores (the picked picture as a shader) along a stroke on drawCanvas. */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lastX and lastY are in bitmap pixels; focusX and focusY are the last pinch focus in screen
     * pixels, used by zoom.
     */
    public float lastX, lastY, focusX, focusY;
    public ScaleGestureDetector scaleDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_background);
        density = getResources().getDisplayMetrics().density;

        imageView = findViewById(R.id.rb_image);
        brushView = findViewById(R.id.rb_brush);
        progressBar = findViewById(R.id.rb_progress);
        eraseIcon = findViewById(R.id.rb_erase_icon);
        restoreIcon = findViewById(R.id.rb_restore_icon);
        zoomIcon = findViewById(R.id.rb_zoom_icon);
        backgroundIcon = findViewById(R.id.rb_background_icon);
        eraseTitle = findViewById(R.id.rb_erase_title);
        restoreTitle = findViewById(R.id.rb_restore_title);
        zoomTitle = findViewById(R.id.rb_zoom_title);
        backgroundTitle = findViewById(R.id.rb_background_title);
        brushSizeText = findViewById(R.id.rb_brush_size_text);
        sizeSeekBar = findViewById(R.id.rb_size_seek);
        offsetSeekBar = findViewById(R.id.rb_offset_seek);
        recyclerContainer = findViewById(R.id.rb_backgrounds);
        showOriginalButton = findViewById(R.id.rb_show_original);
        undoButton = findViewById(R.id.rb_undo);
        redoButton = findViewById(R.id.rb_redo);
        doneButton = findViewById(R.id.rb_done);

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
        // Both stacks start empty, so undo and redo start disabled.
        updateUndoRedoButtons();

        // Round caps and joins make the point and line segments of a stroke meet without gaps or
        // corners.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // Touches are taken on brushView, so the cursor and the strokes come from the same events.
        brushView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchImage(event);
            }
        });
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Starting focus for zoom's first step; later steps use the previous onScale
                // focus.
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // With the pivot at the top-left, screen x = translationX + scale * local x, which zoom's
        // translation math relies on.
        imageView.setPivotX(0);
        imageView.setPivotY(0);

        // The background tab offers the suit screen's backgrounds; a tap puts the full picture of
        // the thumbnail behind the cut-out.
        LinearLayout backgroundList = findViewById(R.id.rb_background_list);
        for (int i = 0; i < StickerData.items.length; i++) {
            ImageView thumb = new ImageView(this);
            thumb.setImageResource(StickerData.items[i]);
            thumb.setPadding(4, 4, 4, 4);
            // Index i maps to the drawable named bgsuit(i+1); getIdentifier returns 0 when none
            // exists, and setBackgroundResource(0) then removes the background.
            final int background = getResources().getIdentifier("bgsuit" + (i + 1), "drawable", getPackageName());
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageView.setBackgroundResource(background);
                }
            });
            backgroundList.addView(thumb);
        }

        // The runnable runs off the UI thread, so onCreate returns with workBitmap still null.
        new Thread(new ProcessImageRunnable(this)).start();
    }

    public void setBrushSize(int size) {
        brushSize = size;
        // brushView.size is in px: 40 dp at density 2.0 gives an 80 px circle.
        brushView.size = size * density;
        brushView.invalidate();
    }

    /**
     * Starts editing from originalBitmap, with empty undo and redo stacks.
     */
    public void resetImage() {
        // A mutable copy, since a Canvas needs a mutable bitmap and originalBitmap must stay as
        // the reset source.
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
        // Runs the erase tab's click handling directly, which selects that tab; both lines touch
        // views, so callers must be on the UI thread.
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
     * Shows the cut-out over a faint copy of the picked picture, so the removed parts show; both
     * are drawn live, so a stroke shows as it goes.
     */
    public void applyMaskOverlay() {
        if (workBitmap == null || maskBitmap == null) {
            return;
        }
        BitmapDrawable faint = new BitmapDrawable(getResources(), maskBitmap);
        // Alpha 80 of 255, about 31 percent opacity.
        faint.setAlpha(80);
        // Layers draw in array order, so the cut-out sits on top of the faint picture.
        imageView.setImageDrawable(new LayerDrawable(new Drawable[]{faint, new BitmapDrawable(getResources(), workBitmap)}));
    }

    /**
     * Touches on the picture. In zoom mode a pinch zooms; in erase and restore mode the brush
     * follows the finger, offset px below it, and a stroke under the brush clears the cut-out or
     * paints the picked picture back into it. Each stroke leaves a snapshot on undoStack.
     */
    public boolean touchImage(MotionEvent event) {
        if (mode == zoomMode) {
            // All events go to the detector, so zoom mode never draws.
            scaleDetector.onTouchEvent(event);
            return true;
        }
        // Before resetImage has run, and in the other modes, touches are consumed and ignored.
        if (workBitmap == null || (mode != eraseMode && mode != backgroundMode)) {
            return true;
        }
        brushView.centerX = event.getX();
        // offset moves the cursor below the finger, and the stroke follows the cursor, not the
        // finger.
        brushView.centerY = event.getY() + brushView.offset;
        brushView.invalidate();
        // screen to bitmap: the inverse of the drawable's scale, the image matrix and the zoom
        Drawable drawable = imageView.getDrawable();
        // The chain bitmap to drawable to view to parent is built, then inverted. For example,
        // with drawable and bitmap both 500 wide, an image-matrix scale of 2 and a zoom of 1.5
        // with no translation, a touch at x = 300 maps to bitmap x = 300 / 3 = 100.
        Matrix toBitmap = new Matrix();
        toBitmap.setScale((float) drawable.getIntrinsicWidth() / workBitmap.getWidth(),
                (float) drawable.getIntrinsicHeight() / workBitmap.getHeight());
        toBitmap.postConcat(imageView.getImageMatrix());
        toBitmap.postConcat(imageView.getMatrix());
        toBitmap.invert(toBitmap);
        float[] point = {brushView.centerX, brushView.centerY};
        toBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Width is set once per stroke by mapping the screen radius into bitmap pixels: an
                // 80 px brush at total scale 3 gives radius 40 / 3, about 13.3, so a width of
                // about 26.7.
                strokePaint.setStrokeWidth(toBitmap.mapRadius(brushView.size / 2.0f) * 2.0f);
                if (mode == eraseMode) {
                    strokePaint.setShader(null);
                    // CLEAR makes the covered pixels fully transparent; the shader is cleared so a
                    // former restore shader has no effect.
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                } else {
                    // Each stroke pixel takes maskBitmap's pixel at the same bitmap coordinates;
                    // CLAMP repeats its edge pixels beyond its border, and SRC writes colour and
                    // alpha as they are.
                    strokePaint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                }
                // A point, so that a tap without movement still marks.
                drawCanvas.drawPoint(point[0], point[1], strokePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                // Joins from the previous event's point, which the lines after the switch store.
                drawCanvas.drawLine(lastX, lastY, point[0], point[1], strokePaint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The state after the stroke is saved as an immutable copy; a new stroke makes the
                // redo history stale, so it is cleared.
                undoStack.push(workBitmap.copy(Bitmap.Config.ARGB_8888, false));
                redoStack.clear();
                updateUndoRedoButtons();
                break;
        }
        lastX = point[0];
        lastY = point[1];
        // Drawing changed the bitmap in place, which the ImageView cannot see, so it is redrawn
        // explicitly.
        imageView.invalidate();
        return true;
    }

    /**
     * Scales the picture by factor about the pinch focus, between 1 and zoomLimit times, and moves
     * it with the focus.
     */
    public void zoom(float factor, float x, float y) {
        float scale = imageView.getScaleX();
        // Clamped to [1, zoomLimit]; at exactly 1 the translation resets to 0, so the picture
        // snaps back in place.
        float newScale = Math.max(1.0f, Math.min(zoomLimit, scale * factor));
        // Keeps the local point under the old focus under the new one. Example: scale 1,
        // translation 0, focus 100, factor 2, x 100 gives newScale 2 and translation 100 - 100 * 2
        // = -100, so local point 100 lands at -100 + 2 * 100 = 100.
        imageView.setTranslationX(newScale == 1.0f ? 0 : x - (focusX - imageView.getTranslationX()) * newScale / scale);
        imageView.setTranslationY(newScale == 1.0f ? 0 : y - (focusY - imageView.getTranslationY()) * newScale / scale);
        imageView.setScaleX(newScale);
        imageView.setScaleY(newScale);
        // Stored so the next step measures from here, which lets the picture follow a moving
        // pinch.
        focusX = x;
        focusY = y;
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
        // Copied so that later strokes don't change what SuitAct receives.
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
        /**
         * Replaced by the cropped bitmap in doInBackground and read again in onPostExecute;
         * AsyncTask makes the background write visible there.
         */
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
            // The box starts inverted (left = w, right = -1), so any hit widens it and no hit
            // leaves right < left.
            int left = w, top = h, right = -1, bottom = -1;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Only the all-zero value counts as empty; a pixel with alpha 0 but nonzero
                    // colour bits still widens the box.
                    if (pixels[y * w + x] != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            // Example: hits at x 10 to 19 and y 5 to 7 crop a 10 by 3 bitmap from (10, 5). With no
            // hits the bitmap is saved uncropped.
            if (right >= left && bottom >= top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
            }
            File folder = ApplicationController.appFolder;
            folder.mkdirs();
            File file = new File(folder, getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".png");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so quality 100 has no effect; the result of compress becomes
                // the task's result.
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
            // Runs on the UI thread, so toasts and starting SuitAct are allowed here.
            if (saved) {
                Toast.makeText(activity, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();
                // The cropped bitmap replaces the uncropped copy set in showSaveDialog before
                // SuitAct opens.
                EraserActivity.sharedBitmap = bitmap;
                activity.startActivity(new Intent(activity, SuitAct.class));
            } else {
                Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
