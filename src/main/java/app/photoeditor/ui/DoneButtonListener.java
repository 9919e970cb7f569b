/*
 * Marks Done as the active tab and hides the keyboard; for non-blank text it captures the EditText
 * exactly as drawn into a sticker on the shared TextStickerAct.touchView.
 */
package app.photoeditor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

/**
 * Done in the text dialog: renders the text box into a bitmap, adds it to the picture as a text
 * sticker, and closes the dialog. An empty text box adds nothing.
 */
public class DoneButtonListener implements View.OnClickListener {

    public final TextStickerAct activity;

    public DoneButtonListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only Done gets the highlight colour; the other five tab buttons go back to the plain
        // drawable, as in the other tab listeners.
        activity.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontButton.setBackgroundResource(R.drawable.font_no_used);
        activity.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneButton.setBackgroundResource(R.color.textcolor);

        TextStickerAct.hideKeyboard(activity, activity.mainEditText);
        String text = activity.mainEditText.getText().toString();
        // Text of only spaces counts as empty: trim() leaves length 0 and no sticker is made.
        if (text.trim().length() > 0) {
            // Hiding the cursor and dropping focus first keeps both out of the captured pixels.
            activity.mainEditText.setCursorVisible(false);
            activity.mainEditText.clearFocus();
            // The bitmap has the EditText's own size, so its background colour, alpha and
            // alignment are baked in.
            Bitmap bitmap = Bitmap.createBitmap(activity.mainEditText.getWidth(), activity.mainEditText.getHeight(), Bitmap.Config.ARGB_8888);
            activity.mainEditText.draw(new Canvas(bitmap));
            StickerView sticker = new StickerView(activity, 0, activity, bitmap, "text", "text");
            TextStickerAct.touchView.addView(sticker);
            activity.currentSticker = sticker;
        }
        // Dismissed whether or not a sticker was added.
        activity.mDialog.dismiss();
    }
}
