/*
 * Tab click handler for the second tab: it highlights the restore icon and title, blacks out the
 * other three tabs, hides the recycler container, reapplies the stored brush size to brush and
 * seek bar, calls applyMaskOverlay and shows the show-original button.
 */
package removebg.listeners;

import android.view.View;

import com.background.RemoveBackgroundActivity;
import com.master.photosuit.R;

public class SecondModeTabListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public SecondModeTabListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        removeBackgroundActivity.eraseIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.eraseTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.restoreTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.zoomIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        this.activity.recyclerContainer.setVisibility(View.GONE);
        this.activity.brushSizeText.setText("Brush size");
        // The brush view is put in eraseMode while the activity's mode becomes backgroundMode, so
        // the brush behaves as on the first tab while Undo and Redo see backgroundMode and choose
        // applyMaskOverlay.
        this.activity.brushView.setMODE(this.activity.eraseMode);
        this.activity.mode = this.activity.backgroundMode;
        this.activity.setBrushSize(this.activity.brushSize);
        this.activity.sizeSeekBar.setProgress(this.activity.brushSize);
        // This is the only tab that calls applyMaskOverlay and shows the show-original button; the
        // other three call removeMaskPixels and hide it.
        this.activity.applyMaskOverlay();
        this.activity.showOriginalButton.setVisibility(View.VISIBLE);
    }
}
