package app.photoeditor.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lib.activity.TextStickerAct;

/**
 * Back in the text dialog, which is not cancelable: hides the keyboard and closes the dialog.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final TextStickerAct activity;

    public DialogKeyListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Other keys return false, so the dialog handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        TextStickerAct.hideKeyboard(activity, activity.mainEditText);
        activity.mDialog.dismiss();
        // Back is consumed, so the dialog's own cancel handling never runs.
        return true;
    }
}
