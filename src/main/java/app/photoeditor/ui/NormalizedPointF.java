package app.photoeditor.ui;

import android.graphics.PointF;

public class NormalizedPointF extends PointF {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Scales the point to unit length, so (3, 4) becomes (0.6, 0.8). A zero vector divides by zero
     * and gives NaN.
     */
    public void normalize() {
        float vectorLength = (float)Math.sqrt(y * y + x * x);
        x /= vectorLength;
        y /= vectorLength;
    }
}
