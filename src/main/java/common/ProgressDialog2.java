/*
 * Builds its whole layout in code in the constructor, so the dialog is ready as soon as it exists;
 * the message row starts hidden and shows only once a caller fills messageText and makes it
 * visible.
 */
package common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner dialog with an optional message, shown while a picture is being saved.
 */
public class ProgressDialog2 extends Dialog {
    public TextView messageText;

    public ProgressDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key does not close it; whoever shows it must dismiss it.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setPadding(30, 0, 0, 0);
        // GONE rather than INVISIBLE, so with no message the spinner sits alone without a blank
        // gap beside it.
        messageText.setVisibility(View.GONE);
        layout.addView(messageText);
        setContentView(layout);
    }
}
