/*
 * Seek-bar handler that applies the bar's progress as the brush size, except in threshold mode
 * where the change is dropped.
 */
package removebg.listeners;

import android.widget.SeekBar;

import com.background.RemoveBackgroundActivity;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RemoveBackgroundActivity activity;

    public BrushSizeSeekListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        // In threshold mode the method returns early, so setBrushSize is not called and the brush
        // keeps its previous size.
        if (removeBackgroundActivity.mode == removeBackgroundActivity.thresholdMode) {
            // the computed value is not used
            int offset = (removeBackgroundActivity.defaultBrush - removeBackgroundActivity.zoomLimit) / removeBackgroundActivity.defaultBrush;
            return;
        }
        // Progress is passed through with no scaling; the tracking callbacks do nothing, so only
        // progress changes matter.
        removeBackgroundActivity.setBrushSize(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
