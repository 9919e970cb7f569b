/*
 * Dialog click handler that cancels the dialog and opens SuitAct with an explicit intent,
 * whichever button was pressed.
 */
package removebg.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.background.RemoveBackgroundActivity;
import com.lib.activity.SuitAct;

public class OpenSuitDialogListener implements DialogInterface.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public OpenSuitDialogListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The current activity is not finished, so it stays on the back stack beneath SuitAct.
        this.activity.startActivity(new Intent(this.activity, SuitAct.class));
    }
}
