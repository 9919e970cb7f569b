/*
 * Loads the picked image into the background-removal activity and starts segmentation on it. run
 * reads the static PhotoPickScreen.pickedImage, records its width and height, stores a mutable
 * copy in the static sharedImage and the picked bitmap itself as originalBitmap. It then posts to
 * the UI thread, where it builds a segmentation analyzer, starts an asynchronous analysis and
 * registers success and failure listeners that both receive that same bitmap. pickedImage must be
 * set before run is called, since its width is read without a null check.
 */
package removebg.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.background.RemoveBackgroundActivity;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;
import com.huawei.hmf.tasks.impl.FailureExecuteResult;
import com.huawei.hmf.tasks.impl.SuccessExecuteResult;
import com.huawei.hmf.tasks.impl.TaskImpl;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.lib.activity.PhotoPickScreen;

public class ProcessImageRunnable implements Runnable {
    public final RemoveBackgroundActivity activity;

    public ProcessImageRunnable(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void run() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;


        removeBackgroundActivity.targetWidth= PhotoPickScreen.pickedImage.getWidth();
        removeBackgroundActivity.targetHeight= PhotoPickScreen.pickedImage.getHeight();

           // copy with isMutable true makes a separate editable bitmap with the same config, so
           // drawing on sharedImage leaves the picked image unchanged.
           RemoveBackgroundActivity.sharedImage = PhotoPickScreen.pickedImage.copy(PhotoPickScreen.pickedImage.getConfig(), true);

        // originalBitmap is the picked bitmap object itself, not a copy;
        // SegmentationSuccessListener later replaces it with the foreground result.
        removeBackgroundActivity.originalBitmap= PhotoPickScreen.pickedImage;
        Log.d("resizedBitmap", "resizedBitmap : w" + removeBackgroundActivity.originalBitmap.getWidth() + " h " + removeBackgroundActivity.originalBitmap.getHeight());

        // Analyzer creation and listener registration are posted to the UI thread, so the
        // listeners are attached there.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                // Null here ends the activity as cancelled before any analyzer is created.
                if (ProcessImageRunnable.this.activity.originalBitmap == null) {
                    Toast.makeText(ProcessImageRunnable.this.activity,
                            "Image may be corrupted", Toast.LENGTH_SHORT).show();
                    ProcessImageRunnable.this.activity.setResult(Activity.RESULT_CANCELED);
                    ProcessImageRunnable.this.activity.finish();
                    return;
                }
                RemoveBackgroundActivity removeBackgroundActivity = ProcessImageRunnable.this.activity;
                Bitmap resizedBitmap = removeBackgroundActivity.originalBitmap;
                // The setting asks for exact segmentation with analyzer type 0 and scene 2; the
                // analyzer is kept on the activity so SegmentationSuccessListener can stop it
                // after a result.
                ProcessImageRunnable.this.activity.segmentationAnalyzer = MLAnalyzerFactory.getInstance().
                        getImageSegmentationAnalyzer(new MLImageSegmentationSetting.Factory().setExact(true).
                                setAnalyzerType(0).setScene(2).create());

                // asyncAnalyseFrame returns a Task at once; the result arrives later through the
                // listeners added below.
                Task<MLImageSegmentation> task = ProcessImageRunnable.this.activity.segmentationAnalyzer.
                        asyncAnalyseFrame(MLFrame.fromBitmap(resizedBitmap));
                SegmentationSuccessListener successListener =
                        new SegmentationSuccessListener(removeBackgroundActivity, resizedBitmap);
                // register the success and failure listeners on the task
                TaskImpl<MLImageSegmentation> taskImpl = (TaskImpl<MLImageSegmentation>) task;
                // Both listeners are delivered on the UI thread executor, since they change the
                // activity's bitmaps and views.
                taskImpl.addExecuteResult(new SuccessExecuteResult<>(TaskExecutors.INSTANCE.uiThread, successListener));
                SegmentationFailureListener failureListener =
                        new SegmentationFailureListener(removeBackgroundActivity, resizedBitmap);
                // The failure listener gets the same resizedBitmap, which at this point is the
                // unsegmented originalBitmap.
                taskImpl.addExecuteResult(new FailureExecuteResult<>(TaskExecutors.INSTANCE.uiThread, failureListener));
            }
        });
    }
}
