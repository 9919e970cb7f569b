/*
 * Holds the activity and the unsegmented bitmap that ProcessImageRunnable registers for the
 * analysis failure path; both are fixed at construction.
 */
package removebg.listeners;

import android.graphics.Bitmap;

import com.background.RemoveBackgroundActivity;
import com.huawei.hmf.tasks.OnFailureListener;

public class SegmentationFailureListener implements OnFailureListener {
    public final RemoveBackgroundActivity activity;
    public final Bitmap bitmap;

    public SegmentationFailureListener(RemoveBackgroundActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
