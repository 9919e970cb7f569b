/*
 * Click listener that calls showSaveDialog on its stored EraserActivity whenever the view it is
 * attached to is tapped.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.EraserActivity;

public class EraserSaveListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserSaveListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSaveDialog();
    }
}
