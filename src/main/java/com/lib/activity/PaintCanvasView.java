package com.lib.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The eraser canvas: shows an editable copy of the picked image and holds the brush settings
 * (mode 0 idle/zoom, 1 manual erase, 2 colour erase, 3 lasso, 4 restore, 5 preview only). History
 * holds a snapshot per edit; undo and redo replay it up to currentIndex over baseBitmap.
 */
public class PaintCanvasView extends ImageView {
    public Bitmap baseBitmap;
    public Bitmap workBitmap;
    public List<Bitmap> history = new ArrayList<Bitmap>();
    public int currentIndex = -1;
    public UndoRedoCallback undoRedoListener;
    public ActionCallback actionListener;
    public boolean drawingEnabled;
    public int mode;
    public int offset;
    public int radius;
    public int threshold = 30;
    public float scale = 1.0f;
    public boolean cutInside;

    public PaintCanvasView(Context context) {
        super(context);
    }

    /**
     * Shows an editable copy of the bitmap; the bitmap itself becomes baseBitmap and is never
     * drawn on. History is kept.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        baseBitmap = bitmap;
        workBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(workBitmap);
    }

    /**
     * Puts the snapshot at currentIndex on the canvas; at -1 the canvas keeps baseBitmap.
     */
    public void applyHistoryState() {
        if (currentIndex >= 0 && currentIndex < history.size()) {
            Canvas canvas = new Canvas(workBitmap);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(history.get(currentIndex), 0, 0, null);
        }
        invalidate();
    }

    public void setUndoRedoListener(UndoRedoCallback listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionCallback listener) {
        actionListener = listener;
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * The container's zoom, by which the brush is divided to keep its size on screen.
     */
    public void setScaleAndRadius(float scale) {
        this.scale = scale;
    }

    public void setCutInside(boolean cutInside) {
        this.cutInside = cutInside;
    }

    /**
     * The edited image at bitmap size, erased pixels transparent; null before an image is set.
     */
    public Bitmap getFinalBitmap() {
        if (workBitmap == null) {
            return null;
        }
        return workBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * With drawing off the touches are left to the zoom listener on the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drawingEnabled;
    }
}
