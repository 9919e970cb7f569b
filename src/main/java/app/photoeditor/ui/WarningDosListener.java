/*
 * Click handler that closes the given dialog, opens the system details settings page for this app
 * so the user can grant permissions there, and shows a short toast asking for permission.
 */
package app.photoeditor.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.lib.activity.PhotoPickScreen;

public class WarningDosListener implements View.OnClickListener
{
    public final PhotoPickScreen screen;
    public final Dialog dialog;
    public WarningDosListener(PhotoPickScreen activity, Dialog dialog)
    {
        this.screen = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v)
    {
        dialog.dismiss();

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: scheme URI carrying the app's own package name selects which app's details
        // page opens.
        intent.setData(Uri.fromParts("package", screen.getPackageName(), null));
        screen.startActivity(intent);
        Toast.makeText(screen.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
    }
}
