/*
 * Click handler whose only effect is to dismiss the dialog passed to its constructor.
 */
package app.photoeditor.ui;

import android.app.Dialog;
import android.view.View;

import com.lib.activity.PhotoPickScreen;

public class WarningLaterListener implements View.OnClickListener
{
    public final Dialog dialog;

    public WarningLaterListener(PhotoPickScreen activity, Dialog dialog)
    {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
