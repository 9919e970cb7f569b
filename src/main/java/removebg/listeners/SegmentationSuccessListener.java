/*
 * Success callback for image segmentation that takes the foreground as originalBitmap, keeps a
 * mutable copy of the input as maskBitmap, stops the analyzer, then resets the image and the
 * toolbar.
 */
package removebg.listeners;

import android.graphics.Bitmap;

import com.background.RemoveBackgroundActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import java.io.IOException;

public class SegmentationSuccessListener implements OnSuccessListener<MLImageSegmentation> {
    public final RemoveBackgroundActivity activity;
    public final Bitmap bitmap;

    public SegmentationSuccessListener(RemoveBackgroundActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public void onSuccess(MLImageSegmentation mLImageSegmentation) {
        // A null result or null foreground leaves originalBitmap as it was, so the steps below
        // still run on the unsegmented image.
        if (!(mLImageSegmentation == null || mLImageSegmentation.getForeground() == null)) {
            this.activity.originalBitmap = mLImageSegmentation.getForeground();
        }
        // Copied from the input bitmap, not the foreground, so maskBitmap keeps the full original
        // pixels.
        this.activity.maskBitmap = this.bitmap.copy(this.bitmap.getConfig(), true);
        if (this.activity.segmentationAnalyzer != null) {
            try {
                // An IOException from stop is caught and dropped, so resetImage and resetToolbar
                // still run.
                this.activity.segmentationAnalyzer.stop();
            } catch (IOException e) {
            }
        }
        this.activity.resetImage();
        RemoveBackgroundActivity.resetToolbar(this.activity);
    }
}
