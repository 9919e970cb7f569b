package com.lib.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The eraser canvas: shows an editable copy of the picked image (mode 0 idle/zoom, 1 manual erase,
 * 2 colour erase, 3 lasso, 4 restore, 5 preview only). The brush, or the lasso point, sits offset
 * px above the finger. Each edit is kept in history; undo and redo replay history[0..currentIndex]
 * over a fresh copy of baseBitmap.
 */
public class PaintCanvasView extends ImageView {
    /**
     * One recorded edit, in bitmap pixels: a stroke of the given width (modes 1 and 4), the brush
     * points with the colour sampled at touch-down (mode 2), or a closed lasso (mode 3).
     */
    public static class Edit {
        public int mode;
        public Path path = new Path();
        public List<PointF> points = new ArrayList<PointF>();
        public float width;
        public int color;
        public int threshold;
        public boolean cutInside;
    }

    public Bitmap baseBitmap;
    public Bitmap workBitmap;
    public List<Edit> history = new ArrayList<Edit>();
    /**
     * -1 means nothing is applied. Entries after currentIndex are undone edits kept for redo.
     */
    public int currentIndex = -1;
    public UndoRedoCallback undoRedoListener;
    public ActionCallback actionListener;
    public boolean drawingEnabled;
    public int mode;
    public int offset;
    public int radius;
    /**
     * Tolerance per channel on the 0–255 scale, for colour erase.
     */
    public int threshold = 30;
    /**
     * Must not be 0, since the brush size, offset and outline are divided by it.
     */
    public float scale = 1.0f;
    public boolean cutInside;
    /** The edit under the finger, and a closed lasso waiting for Cut inside or Cut outside. */
    public Edit current, pendingLasso;
    /** Last finger position in view pixels; -1 until the first touch. */
    public float fingerX = -1, fingerY = -1;
    public Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintCanvasView(Context context) {
        super(context);
        // The layout params assume a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setColor(Color.RED);
    }

    /**
     * Shows an editable copy of the bitmap; the bitmap itself becomes baseBitmap and is never
     * drawn on. History is kept.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        baseBitmap = bitmap;
        // The copy is mutable and ARGB_8888 so it can be drawn on and hold transparency. The
        // caller's bitmap stays untouched as the source for restore.
        workBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(workBitmap);
    }

    /**
     * Replays history[0..currentIndex] onto the shown copy.
     */
    public void applyHistoryState() {
        // Also stops at the list end, so a currentIndex past it cannot throw.
        for (int i = 0; i <= currentIndex && i < history.size(); i++) {
            apply(history.get(i));
        }
        invalidate();
    }

    public void apply(Edit edit) {
        // A new Canvas and Paint for each edit keeps one edit's xfermode or shader from carrying
        // into the next.
        Canvas canvas = new Canvas(workBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(edit.width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (edit.mode == 1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(edit.path, paint);
        } else if (edit.mode == 4) {
            // Restore paints base pixels back through the stroke. Both bitmaps share coordinates,
            // and SRC replaces, so restored pixels regain their original alpha.
            paint.setShader(new BitmapShader(baseBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawPath(edit.path, paint);
        } else if (edit.mode == 3) {
            // The path is copied so the fill type does not alter the recorded path. WINDING clears
            // inside the lasso, INVERSE_WINDING everything outside it.
            Path path = new Path(edit.path);
            path.setFillType(edit.cutInside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
            paint.setStyle(Paint.Style.FILL);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(path, paint);
        } else if (edit.mode == 2) {
            // Replays every recorded point with the colour sampled at touch-down. Nothing is
            // resampled.
            for (PointF point : edit.points) {
                eraseColor(edit, point);
            }
        }
    }

    /**
     * Clears the pixels within the brush circle around point whose channels are all within the
     * threshold of the sampled colour.
     */
    public void eraseColor(Edit edit, PointF point) {
        // The radius is truncated: width 9 gives r 4. For point (2,2) on a 100×100 bitmap the box
        // is clipped to left 0, right 7.
        int r = (int) (edit.width / 2);
        int left = Math.max(0, (int) point.x - r), top = Math.max(0, (int) point.y - r);
        int right = Math.min(workBitmap.getWidth(), (int) point.x + r + 1);
        int bottom = Math.min(workBitmap.getHeight(), (int) point.y + r + 1);
        // A point wholly outside the bitmap leaves an empty or negative box. Returning here avoids
        // a zero or negative array size.
        if (right <= left || bottom <= top) {
            return;
        }
        int w = right - left, h = bottom - top;
        int[] pixels = new int[w * h];
        workBitmap.getPixels(pixels, 0, w, left, top, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = left + x - point.x, dy = top + y - point.y;
                int p = pixels[y * w + x];
                // Clears a pixel only inside the circle and within the threshold on A, R, G and B
                // alike. With 30, a channel 31 away keeps the pixel.
                if (dx * dx + dy * dy <= r * r
                        && Math.abs(Color.alpha(p) - Color.alpha(edit.color)) <= edit.threshold
                        && Math.abs(Color.red(p) - Color.red(edit.color)) <= edit.threshold
                        && Math.abs(Color.green(p) - Color.green(edit.color)) <= edit.threshold
                        && Math.abs(Color.blue(p) - Color.blue(edit.color)) <= edit.threshold) {
                    pixels[y * w + x] = 0;
                }
            }
        }
        workBitmap.setPixels(pixels, 0, w, left, top, w, h);
    }

    /**
     * Drops the undone entries, records the edit and tells the listener.
     */
    public void addToHistory(Edit edit) {
        // A new edit after undo drops the redo branch. With 5 entries and currentIndex 2, entries
        // 3 and 4 go.
        history.subList(currentIndex + 1, history.size()).clear();
        history.add(edit);
        currentIndex = history.size() - 1;
        // The listener must be set before the first edit is recorded.
        undoRedoListener.setUndoEnabled(true);
        undoRedoListener.setRedoEnabled(false);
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

    /**
     * A lasso left waiting is dropped when the mode changes.
     */
    public void setMODE(int mode) {
        // Only modes 1–4 take touches. Any other value leaves touches to the parent.
        this.mode = mode;
        pendingLasso = null;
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
     * The container's zoom: the brush radius, offset and outline are divided by it so the brush
     * keeps its size on screen.
     */
    public void setScaleAndRadius(float scale) {
        this.scale = scale;
        invalidate();
    }

    /**
     * Cuts the lasso just closed: true clears inside it, false clears everything outside it.
     */
    public void setCutInside(boolean cutInside) {
        this.cutInside = cutInside;
        // Without a closed lasso only the field changes, and nothing is cut.
        if (pendingLasso != null) {
            pendingLasso.cutInside = cutInside;
            // Drawn before it is recorded, because addToHistory only records.
            apply(pendingLasso);
            addToHistory(pendingLasso);
            pendingLasso = null;
            invalidate();
        }
    }

    /**
     * The edited image at bitmap size, erased pixels transparent; null before an image is set.
     */
    public Bitmap getFinalBitmap() {
        if (workBitmap == null) {
            return null;
        }
        // A copy, so later edits do not change the returned bitmap.
        return workBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * With drawing off the touches are left to the zoom listener on the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach the parent's zoom handling.
        if (!drawingEnabled || workBitmap == null || mode < 1 || mode > 4) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        // The brush point, from view pixels to bitmap pixels.
        Matrix inverse = new Matrix();
        // Padding and offset are removed first, then the inverse image matrix maps to bitmap
        // pixels. Offset 100 at scale 2 lifts the point 50 view pixels.
        getImageMatrix().invert(inverse);
        float[] point = {fingerX - getPaddingLeft(), fingerY - offset / scale - getPaddingTop()};
        inverse.mapPoints(point);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            current = new Edit();
            current.mode = mode;
            // The diameter in bitmap pixels: radius/scale in view pixels, mapped through the
            // inverse matrix, then doubled.
            current.width = 2 * inverse.mapRadius(radius / scale);
            current.threshold = threshold;
            current.path.moveTo(point[0], point[1]);
            // Colour erase must start inside the bitmap to sample a colour. Otherwise the whole
            // stroke is ignored until the next touch-down.
            if (mode == 2) {
                if (point[0] < 0 || point[1] < 0 || point[0] >= workBitmap.getWidth() || point[1] >= workBitmap.getHeight()) {
                    current = null;
                } else {
                    current.color = workBitmap.getPixel((int) point[0], (int) point[1]);
                }
            }
            // A new touch drops a lasso still waiting for Cut inside or Cut outside.
            pendingLasso = null;
        }
        if (current != null) {
            // On touch-down this adds a zero-length segment, so a tap still marks a dot.
            current.path.lineTo(point[0], point[1]);
            if (mode == 2) {
                PointF p = new PointF(point[0], point[1]);
                current.points.add(p);
                // Erased on screen at once. The point is kept so the same erase can be replayed.
                eraseColor(current, p);
            } else if (mode != 3) {
                // The whole path so far is drawn again on each move event.
                apply(current);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A lasso is not recorded here. It waits for setCutInside, and cancel ends it just
                // like up.
                if (mode == 3) {
                    current.path.close();
                    pendingLasso = current;
                    // actionListener must be set before lasso mode is used.
                    actionListener.onLassoClosed();
                } else {
                    addToHistory(current);
                }
                current = null;
            }
        }
        invalidate();
        return true;
    }

    /**
     * Draws the brush circle above the finger, or the lasso being drawn or waiting.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawingEnabled || mode < 1 || mode > 4) {
            return;
        }
        // The outline stays 3 px on screen whatever the container zoom.
        cursorPaint.setStrokeWidth(3 / scale);
        Edit lasso = current != null && mode == 3 ? current : pendingLasso;
        if (lasso != null) {
            canvas.save();
            // The bitmap's own transform, so a lasso in bitmap pixels lines up with the picture.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.concat(getImageMatrix());
            canvas.drawPath(lasso.path, cursorPaint);
            canvas.restore();
        }
        // Before the first touch the cursor sits at the view centre.
        float x = fingerX < 0 ? getWidth() / 2f : fingerX;
        float y = fingerY < 0 ? getHeight() / 2f : fingerY;
        // The brush circle at the offset point, or a small dot in lasso mode. The second circle
        // marks the finger.
        canvas.drawCircle(x, y - offset / scale, (mode == 3 ? 6 : radius) / scale, cursorPaint);
        canvas.drawCircle(x, y, 6 / scale, cursorPaint);
    }
}
