/*
 * Handles the crop dialog's confirm button. It draws the crop area view into a new ARGB_8888
 * bitmap, publishes that bitmap through the static SuitAct.cropBitmap field, and closes the
 * gallery activity with the picked file path as its result.
 */
package app.photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import common.AppConfig;
import com.lib.activity.SuitAct;
import com.lib.takeimage.CustomeGalleryActivity;

public class CropConfirmListener implements View.OnClickListener {
    public final CustomeGalleryActivity activity;

    public CropConfirmListener(CustomeGalleryActivity customeGalleryActivity) {
        activity = customeGalleryActivity;
    }

    @Override
    public void onClick(View v) {
        boolean hasBitmap;
        Bitmap createBitmap;
        // activity.rootLayout is assigned by PhotoClickListener before the dialog is shown, so
        // this click depends on that order.
        View rootView =activity.rootLayout;
        // Before the layout has been measured, the view measures itself at its content size
        // (unspecified specs) and is laid out at the origin, so the bitmap is not 0 by 0.
        if (rootView.getMeasuredHeight() <= 0) {
            rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            createBitmap =
                    Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
            rootView.draw(new Canvas(createBitmap));
        } else {
            createBitmap = Bitmap.createBitmap(
                    rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            // Lays the view out again at its current bounds before it is drawn into the bitmap.
            rootView.layout(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
            rootView.draw(new Canvas(createBitmap));
        }
        // The cropped image travels only through this static field; the result intent carries the
        // original file path, not the bitmap.
        SuitAct.cropBitmap = createBitmap;
        if (SuitAct.cropBitmap != null) {
            hasBitmap = true;
        } else {
            hasBitmap = false;
        }
        if (hasBitmap) {
            Intent intent = new Intent();
            activity.progressDialog.dismiss();
            // With cropping turned off, later photo clicks return the path directly until
            // AppConfig.cropEnabled is set again.
            AppConfig.cropEnabled = false;
            intent.putExtra("path", activity.imagePath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Please try again!!!", Toast.LENGTH_LONG).show();
    }
}
