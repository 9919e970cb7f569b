/*
 * Dialog click handler that starts the activity's ApplyImageTask on the static
 * EraserActivity.sharedBitmap, or shows a long toast when that field is null. The dialog is
 * cancelled only when a bitmap exists.
 */
package removebg.listeners;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import com.background.RemoveBackgroundActivity;
import com.lib.activity.EraserActivity;

public class ApplyImageDialogListener implements DialogInterface.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public ApplyImageDialogListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (EraserActivity.sharedBitmap != null) {
                dialog.cancel();


                // ApplyImageTask is an inner class of the activity, so it is created through the
                // activity instance, and execute() starts it with no arguments.
                this.activity.new ApplyImageTask(this.activity, EraserActivity.sharedBitmap).execute();

                return;
            }
            // Reached only when sharedBitmap is null; an exception thrown above lands in the empty
            // catch, so no toast appears then.
            Toast.makeText(this.activity, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }
}
