/*
 * Tab click handler for erase mode: it paints the erase icon and title in the accent colour and
 * the other three tabs in black, hides the recycler container and the show-original button, sets
 * both the activity and the brush view to eraseMode, reapplies the stored brush size and calls
 * removeMaskPixels.
 */
package removebg.listeners;

import android.view.View;

import com.background.RemoveBackgroundActivity;
import com.master.photosuit.R;

public class FirstModeTabListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public FirstModeTabListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        // All four mode tab listeners share this colour pattern, each highlighting only its own
        // tab, so adding or renaming a tab means updating every one of them.
        removeBackgroundActivity.eraseIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.eraseTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.restoreIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        this.activity.recyclerContainer.setVisibility(View.GONE);
        this.activity.mode = this.activity.eraseMode;
        // Reads mode right after assigning it, so the brush view gets eraseMode; swapping the two
        // lines would pass the previous mode.
        this.activity.brushView.setMODE(this.activity.mode);
        this.activity.brushSizeText.setText("Brush size");
        // The stored brushSize is pushed to both the brush and the seek bar so the slider matches
        // the brush when returning from the third or fourth tab, which leave the size untouched.
        this.activity.setBrushSize(this.activity.brushSize);
        this.activity.sizeSeekBar.setProgress(this.activity.brushSize);
        this.activity.removeMaskPixels();
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
    }
}
