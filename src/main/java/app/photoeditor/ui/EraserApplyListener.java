/*
 * Click listener that, on every tap, calls showColorPicker on the EraserActivity given to its
 * constructor and does nothing else.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.EraserActivity;

public class EraserApplyListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserApplyListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPicker();
    }
}
