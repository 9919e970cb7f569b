/*
 * Checks the saved-picture viewer. It must show a PNG that ViewCreationScreenTest.png writes into
 * the app folder's saved directory, delete that file after confirmation, pass it on to the share
 * screen, and collapse its ad area when there is no network. Each test builds the viewer from an
 * intent that carries the file's absolute path.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.lib.savedimage.ViewCreationScreenTest;
import com.master.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ImageDisplayScreen1Test {
    /** Opens the viewer as the saved list does, with the "imgPath" extra. */
    private static Intent open(File file) {
        // Only the extra is set here; buildActivity supplies the component.
        return new Intent().putExtra("imgPath", file.getAbsolutePath());
    }

    /**
     * Declining the delete dialog keeps both the file and the viewer; confirming deletes the file,
     * shows a toast and finishes the viewer. The ad area must also be bound to the test ad.
     */
    @Test
    public void showsThePictureAndDeleteRemovesItAndFinishes() throws Exception {
        File file = ViewCreationScreenTest.png(new File(ApplicationController.appFolder, "saved"), "a.png", 40, 1000);
        ImageDisplayScreen1 viewer = Robolectric.buildActivity(ImageDisplayScreen1.class, open(file)).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.imageView_shareimage)).getDrawable());
        ViewCreationScreenTest.assertTestAdBound(viewer);

        viewer.findViewById(R.id.imageView_share_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.imageView_share_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The effects of the delete are checked after the main looper is idled, which is where the
        // toast and the finish are expected to have been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    /**
     * shareType is set to 0 first, so the later check that the share button changes it to 1 has
     * meaning. The share screen built from the started intent must keep the same path and show a
     * drawable.
     */
    @Test
    public void shareOpensTheSharePicScreenOnThePicture() throws Exception {
        File file = ViewCreationScreenTest.png(new File(ApplicationController.appFolder, "saved"), "a.png", 40, 1000);
        ImageDisplayScreen1 viewer = Robolectric.buildActivity(ImageDisplayScreen1.class, open(file)).setup().get();
        AppConfig.shareType = 0;
        viewer.findViewById(R.id.imageView_share_btn).performClick();
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Activity_SharePic.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppConfig.shareType);

        Activity_SharePic share = Robolectric.buildActivity(Activity_SharePic.class, next).setup().get();
        assertEquals(file.getAbsolutePath(), share.path);
        assertNotNull(share.sharedImageView.getDrawable());
    }

    @Test
    public void adAreaCollapsesWithoutNetwork() throws Exception {
        File file = ViewCreationScreenTest.png(new File(ApplicationController.appFolder, "saved"), "a.png", 40, 1000);
        // The shared helper builds the viewer with this intent and checks that the ad area
        // collapses when there is no network.
        ViewCreationScreenTest.assertAdCollapsedWithoutNetwork(ImageDisplayScreen1.class, open(file));
    }
}
