package removebg.listeners;

import android.graphics.Bitmap;

import com.background.RemoveBackgroundActivity;

/**
 * Holds the activity and the bitmap that was segmented, for the failure path.
 */
public class SegmentationFailureListener implements j6.c_2 {
    public final RemoveBackgroundActivity activity;
    public final Bitmap bitmap;

    public SegmentationFailureListener(RemoveBackgroundActivity OCActivity, Bitmap bitmap) {
        this.activity = OCActivity;
        this.bitmap = bitmap;
    }
}
