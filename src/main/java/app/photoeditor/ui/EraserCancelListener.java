/*
 * Click listener that forwards each tap to showColorPicker on the EraserActivity it holds, keeping
 * no state of its own.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.EraserActivity;

public class EraserCancelListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserCancelListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPicker();
    }
}
