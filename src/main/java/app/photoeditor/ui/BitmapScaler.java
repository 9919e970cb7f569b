/*
 * Resizes a bitmap to fit a box and returns it in ARGB_8888.
 */
package app.photoeditor.ui;

import android.graphics.Bitmap;

public class BitmapScaler {

    /**
     * Scales src to fit inside maxWidth by maxHeight, keeping its aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap src, int maxWidth, int maxHeight) {
        // The tighter ratio wins: 400x200 into 100x100 gives min(0.25, 0.5) = 0.25, so 100x50.
        float scale = Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight());
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        // A copy is made only when scaling gave another config.
        return scaled.getConfig() == Bitmap.Config.ARGB_8888 ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
    }
}
