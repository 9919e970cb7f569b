/*
 * Follows the same pattern as TextStickerAct's other tab handlers: six button backgrounds are
 * reset with one highlighted, then the panels are set for this tab.
 */
package app.photoeditor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

/**
 * Keyboard tab of the text dialog: highlights its button, hides the grids and shows the soft
 * keyboard for the text box.
 */
public class KeyboardButtonListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public KeyboardButtonListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keyboard gets the highlight colour; the other five buttons go plain.
        activity.keyboardButton.setBackgroundResource(R.color.textcolor);
        activity.fontButton.setBackgroundResource(R.drawable.font_no_used);
        activity.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneButton.setBackgroundResource(R.drawable.font_no_used);

        // All four panels go, leaving room for the keyboard.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.textLinear.setVisibility(View.GONE);
        // Focus comes first, because showSoftInput acts on the view that has input focus.
        activity.mainEditText.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.mainEditText, 0);
    }
}
