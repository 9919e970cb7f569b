/*
 * Acts as one of TextStickerAct's six tab handlers, each of which resets all six button
 * backgrounds and the panel visibilities so that only its own tab looks active.
 */
package app.photoeditor.ui;

import android.view.View;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

import ui.FontListAdapter;

/**
 * Font tab of the text dialog: highlights its button, hides the keyboard and shows the font grid.
 */
public class FontButtonListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public FontButtonListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All six buttons are set every time, so the result doesn't depend on which tab was active
        // before.
        activity.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontButton.setBackgroundResource(R.color.textcolor);
        activity.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.font_no_used);

        TextStickerAct.hideKeyboard(activity, activity.mainEditText);
        // Of fontGrid, colorGrid, bgColorGrid and textLinear, only the font grid is left visible.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.textLinear.setVisibility(View.GONE);
        // A new adapter is built on every tap, over mFontlist with the activity as its pick
        // listener, and is also stored on the activity.
        activity.fontListAdapter = new FontListAdapter(activity, activity.mFontlist, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
