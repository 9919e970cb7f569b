/*
 * Handles taps on the align button of the text-sticker screen. It marks alignButton as the
 * selected tab with the textcolor background and gives the other five buttons font_no_used. It
 * then steps the activity's alignMode and sets matching gravity on mainEditText and a matching
 * icon on alignButton.
 */
package app.photoeditor.ui;

import android.view.Gravity;
import android.view.View;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

public class TextStickerAlignListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public TextStickerAlignListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The other tab listeners reset these same six buttons in the same way; only the
        // highlighted button differs.
        activity.keyboardButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.fontButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.textColorButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.textBgColorButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton
                .setBackgroundResource(R.color.textcolor);
        activity.doneButton
                .setBackgroundResource(R.drawable.font_no_used);

        // alignMode runs 1 to 2 to 3 and back to 1, setting left, right and center gravity in
        // turn. Any other value changes neither gravity nor icon.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.mainEditText.setGravity(Gravity.LEFT);
            // The icon always shows the alignment the next tap will apply: after LEFT is set it
            // shows right, after RIGHT it shows center, and after CENTER it shows left.
            activity.alignButton
                    .setImageResource(R.drawable.font_alighn_right);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.mainEditText.setGravity(Gravity.RIGHT);
            activity.alignButton
                    .setImageResource(R.drawable.font_alighn_center);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.mainEditText.setGravity(Gravity.CENTER);
            activity.alignButton
                    .setImageResource(R.drawable.font_alighn_left);
        }
    }
}
