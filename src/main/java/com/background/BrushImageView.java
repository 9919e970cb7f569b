package com.background;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush cursor over the picture of RemoveBackgroundActivity: a circle of the brush size at
 * (centerX, centerY), which sits offset px away from the finger. Mode 0 draws nothing.
 */
public class BrushImageView extends View {
    public float offset;
    public float centerX;
    public float centerY;
    public float size;
    public int MODE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context) {
        this(context, null);
    }

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setColor(Color.RED);
    }

    public void setMODE(int mode) {
        // Redraws so the change of mode shows at once.
        MODE = mode;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cursor starts centred until touchImage moves it.
        centerX = w / 2.0f;
        centerY = h / 2.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // size is the diameter in px, so the radius is half of it; a zero size draws nothing.
        if (MODE != 0 && size > 0) {
            canvas.drawCircle(centerX, centerY, size / 2.0f, paint);
        }
    }
}
