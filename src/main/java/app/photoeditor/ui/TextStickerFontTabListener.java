/*
 * Switches the text-sticker screen to the bgColorGrid panel. It highlights textBgColorButton and
 * hides the keyboard and the font and color grids. It shows bgColorGrid and textLinear, then fills
 * bgColorGrid with a new ListListener built over StickerData.stickers.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

public class TextStickerFontTabListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public TextStickerFontTabListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.fontButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.textColorButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.textBgColorButton
                .setBackgroundResource(R.color.textcolor);
        activity.alignButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.doneButton
                .setBackgroundResource(R.drawable.font_no_used);

        // Closes the soft keyboard opened for mainEditText so it does not stay up over the grid
        // that is shown next.
        TextStickerAct.hideKeyboard(activity,
                activity.mainEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.VISIBLE);
        activity.textLinear.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap and stored in pendingListener, replacing the
        // previous one.
        activity.pendingListener = new ListListener(
                activity, R.layout.item_4, StickerData.stickers, activity);
        activity.bgColorGrid.setAdapter(activity.pendingListener);
    }
}
