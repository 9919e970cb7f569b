package com.lib.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image inside the crop frame of the crop_2 layout: it starts fitted to the frame, one finger
 * pans it and two fingers zoom it; confirming the crop draws the frame.
 */
public class TouchImageViews1 extends ImageView {
    /**
     * Replaced by every fit(), so any pan or zoom is lost when the bitmap or the view size
     * changes.
     */
    private Matrix imageMatrix;
    private float lastX, lastY, lastSpan;

    public TouchImageViews1(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageViews1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Shows the whole picture, centred in the frame. */
    private void fit() {
        imageMatrix = new Matrix();
        // Before layout the width is 0, and there may be no drawable yet; the identity matrix
        // stays until onSizeChanged calls fit again.
        if (getDrawable() != null && getWidth() > 0) {
            imageMatrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            // The mean of all finger positions, divided as it is summed.
            x += event.getX(i) / count;
            y += event.getY(i) / count;
        }
        // Only the first two fingers set the span. With one finger it is 0, so the move only pans.
        float span = count < 2 ? 0 : (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        int action = event.getActionMasked();
        // A finger going down or up changes the centre and the span, so the gesture starts afresh.
        if (action == MotionEvent.ACTION_MOVE) {
            imageMatrix.postTranslate(x - lastX, y - lastY);
            if (span > 0 && lastSpan > 0) {
                imageMatrix.postScale(span / lastSpan, span / lastSpan, x, y);
            }
            setImageMatrix(imageMatrix);
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // The lifted finger still counts in this event; the rest of the gesture goes on without it.
            int up = event.getActionIndex();
            // Takes the lifted finger out of the mean. With fingers at x 100 and 300, lifting the
            // second gives (200 * 2 - 300) / 1 = 100. POINTER_UP always has at least two fingers,
            // so count - 1 is never 0.
            x = (x * count - event.getX(up)) / (count - 1);
            y = (y * count - event.getY(up)) / (count - 1);
            // The next move only pans, and scaling resumes from the span measured then. This keeps
            // the zoom from jumping when two or more fingers remain.
            span = 0;
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
