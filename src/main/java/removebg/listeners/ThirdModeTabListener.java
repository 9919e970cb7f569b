/*
 * Tab click handler for the third tab: it highlights the zoom icon and title, blacks out the other
 * three, sets the activity's mode to zoomMode, calls removeMaskPixels and hides the show-original
 * button and the recycler container.
 */
package removebg.listeners;

import android.view.View;

import com.background.RemoveBackgroundActivity;
import com.master.photosuit.R;

public class ThirdModeTabListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public ThirdModeTabListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        removeBackgroundActivity.eraseIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.eraseTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.restoreTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.zoomIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.zoomTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.colorAccent));
        removeBackgroundActivity.backgroundIcon.setColorFilter(removeBackgroundActivity.getResources().getColor(R.color.black));
        removeBackgroundActivity.backgroundTitle.setTextColor(removeBackgroundActivity.getResources().getColor(R.color.black));
        // The brush view gets noneMode rather than zoomMode, so the brush view and the activity
        // hold different mode values on this tab.
        removeBackgroundActivity.brushView.setMODE(removeBackgroundActivity.noneMode);
        this.activity.mode = this.activity.zoomMode;
        // Brush size and seek bar are left as they were; the first and second tabs restore them
        // when selected.
        this.activity.brushSizeText.setText("Brush size");
        this.activity.removeMaskPixels();
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
        this.activity.recyclerContainer.setVisibility(View.GONE);
    }
}
