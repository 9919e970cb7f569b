package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.EraserActivity;

/**
 * Opens the colour picker for the background behind the erased picture.
 */
public class ColorPickerClickListener implements View.OnClickListener {

    public final EraserActivity activity;

    public ColorPickerClickListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPicker();
    }
}
