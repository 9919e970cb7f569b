/*
 * Click listener that forwards each tap to showSaveDialog on the EraserActivity passed in, with no
 * other work of its own.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.EraserActivity;

public class EraserClearListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserClearListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSaveDialog();
    }
}
