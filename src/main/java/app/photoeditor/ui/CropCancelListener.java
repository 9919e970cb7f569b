/*
 * Dismisses SuitAct's crop dialog on a tap, leaving the canvas and SuitAct.cropBitmap as they
 * were.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.SuitAct;

/**
 * Closes SuitAct's crop dialog without using the picture.
 */
public class CropCancelListener implements View.OnClickListener {

    public final SuitAct activity;

    public CropCancelListener(SuitAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cropDialog.dismiss();
    }
}
