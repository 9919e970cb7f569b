/*
 * Tab click handler for the fourth tab: it highlights the background icon and title in the accent
 * colour, blacks out the other three, sets both the brush view and the activity to noneMode, hides
 * the show-original button and calls removeMaskPixels. It is the only tab listener that makes the
 * recycler container visible.
 */
package removebg.listeners;

import android.view.View;

import com.background.RemoveBackgroundActivity;
import com.master.photosuit.R;

public class FourthModeTabListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public FourthModeTabListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        removeBackgroundActivity.eraseIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.eraseTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.backgroundTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        // The brush view's mode comes from noneMode directly rather than from the activity's mode
        // field, so the order of this line and the next does not matter.
        removeBackgroundActivity.brushView.setMODE(removeBackgroundActivity.noneMode);
        this.activity.mode = this.activity.noneMode;
        // Only the label is reset; brush size and seek bar keep whatever the last tab set.
        this.activity.brushSizeText.setText("Brush size");
        this.activity.recyclerContainer.setVisibility(View.VISIBLE);
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
        this.activity.removeMaskPixels();
    }
}
