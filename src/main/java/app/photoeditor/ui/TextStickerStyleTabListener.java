/*
 * Switches the text-sticker screen to the colorGrid panel. It highlights textColorButton, hides
 * the keyboard, and leaves only colorGrid visible among the three grids. It hides textLinear, then
 * fills colorGrid with a new TextStyle adapter over StickerData.stickers.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

public class TextStickerStyleTabListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public TextStickerStyleTabListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.fontButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.textColorButton
                .setBackgroundResource(R.color.textcolor);
        activity.textBgColorButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton
                .setBackgroundResource(R.drawable.font_no_used);
        activity.doneButton
                .setBackgroundResource(R.drawable.font_no_used);

        TextStickerAct.hideKeyboard(activity,
                activity.mainEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.bgColorGrid.setVisibility(View.GONE);
        // The bgColorGrid tab listener shows textLinear, so this tab hides it again.
        activity.textLinear.setVisibility(View.GONE);
        // A new adapter is created on each tap and stored in textStyle, replacing the previous
        // one.
        activity.textStyle = new TextStyle(activity,
                R.layout.item_4, StickerData.stickers, activity);
        activity.colorGrid.setAdapter(activity.textStyle);

    }
}
