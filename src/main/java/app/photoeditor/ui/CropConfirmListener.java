package app.photoeditor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lib.activity.SuitAct;

/**
 * Confirms SuitAct's crop: renders the crop frame, as the photo is panned and zoomed in it, into
 * SuitAct.cropBitmap and adds that picture to the canvas.
 */
public class CropConfirmListener implements View.OnClickListener {

    public final SuitAct activity;

    public CropConfirmListener(SuitAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View frame = activity.cropLayout;
        // The frame must be laid out, or createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        // Static, so the picture stays reachable beyond this SuitAct; each confirm replaces it.
        SuitAct.cropBitmap = bitmap;
        activity.drawView.loadImage(activity.getApplicationContext(), new BitmapDrawable(activity.getResources(), bitmap));
        activity.drawView.invalidate();
        activity.cropDialog.dismiss();
    }
}
