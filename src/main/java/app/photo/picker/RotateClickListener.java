/*
 * Each click rotates the shared crop bitmap in SuitAct.cropBitmap by 90 degrees, stores the result
 * back in that field and shows it in the activity's touch image view.
 */
package app.photo.picker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.lib.activity.SuitAct;
import com.lib.takeimage.CustomeGalleryActivity;

public class RotateClickListener implements View.OnClickListener {
    public final CustomeGalleryActivity activity ;

    public RotateClickListener(CustomeGalleryActivity customeGalleryActivity) {
        activity=customeGalleryActivity;

    }

    @Override
    public void onClick(View view) {
        // Any failure, for example when no bitmap has been set yet, is swallowed and leaves the
        // image unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            SuitAct.cropBitmap =
                    Bitmap.createBitmap(SuitAct.cropBitmap, 0, 0, SuitAct.cropBitmap.getWidth(), SuitAct.cropBitmap.getHeight(), matrix, true);
            activity.touchImage.setImageBitmap(SuitAct.cropBitmap);
        } catch (Exception e) {
        }
    }
}
