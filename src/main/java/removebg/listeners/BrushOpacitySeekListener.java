/*
 * Seek-bar handler that turns progress into a vertical brush offset in pixels and moves the brush
 * view's centre by the change in that offset, so repeated moves add up to the current offset
 * instead of stacking.
 */
package removebg.listeners;

import android.widget.SeekBar;

import com.background.BrushImageView;
import com.background.RemoveBackgroundActivity;

public class BrushOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RemoveBackgroundActivity activity;

    public BrushOpacitySeekListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        // Progress is scaled by screen density, truncated to int, then 1 is added, so the offset
        // is never below 1 for progress zero or more; for example progress 10 at density 2.5 gives
        // 25 + 1 = 26.
        float newOffset = removeBackgroundActivity.yOffset = ((int) (((float) progress) * removeBackgroundActivity.density)) + 1;
        BrushImageView brushView = removeBackgroundActivity.brushView;
        // shift the brush by the change in offset
        float delta = newOffset - brushView.offset;
        brushView.centerY += delta;
        // Stored only after delta is taken, so the next change is measured from this offset;
        // invalidate then redraws the brush.
        brushView.offset = newOffset;
        brushView.invalidate();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
