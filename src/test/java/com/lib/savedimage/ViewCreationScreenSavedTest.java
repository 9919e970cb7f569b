/*
 * Drives the saved-pictures screen through Robolectric, reusing the fixture files and assertions
 * from ViewCreationScreenTest. The first test checks that only PNGs in the saved subfolder of the
 * app folder are listed, newest first, and that a tap opens the viewer and shows the interstitial.
 * The second checks the empty text, its refresh on resume and the ad collapse when there is no
 * network.
 */
package com.lib.savedimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lib.activity.ApplicationController;
import com.lib.activity.ImageDisplayScreen1;
import com.master.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewCreationScreenSavedTest {
    @Test
    public void listsSavedPicturesNewestFirstAndTapOpensTheViewer() throws Exception {
        File saved = new File(ApplicationController.appFolder, "saved");
        File older = ViewCreationScreenTest.png(saved, "a.png", 40, 1000);
        File newer = ViewCreationScreenTest.png(saved, "b.png", 50, 2000);
        // cut.png sits in the app folder itself and is the newest file, yet the count below is 2,
        // so the screen reads only the saved subfolder.
        ViewCreationScreenTest.png(ApplicationController.appFolder, "cut.png", 60, 3000);
        ViewCreationScreenSaved screen = Robolectric.buildActivity(ViewCreationScreenSaved.class).setup().get();
        GridView grid = screen.findViewById(R.id.gv_viewcreation);
        assertEquals(View.GONE, screen.findViewById(R.id.text_viewcreation).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        ViewCreationScreenTest.assertCell(grid, 0, newer);
        ViewCreationScreenTest.assertCell(grid, 1, older);
        ViewCreationScreenTest.assertTestAdBound(screen);

        assertNotNull("loaded through SavedInterstitialLoadCallback", screen.interstitialAd);
        final Activity[] shownOn = new Activity[1];
        // Swapping the loaded ad for a recorder lets the test see which activity show receives,
        // without a real ad.
        screen.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        // Position 1 is the older file because the list runs newest first, so the extra must carry
        // older's path.
        ViewCreationScreenTest.tap(grid, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageDisplayScreen1.class.getName(), next.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), next.getStringExtra("imgPath"));
        assertSame(screen, shownOn[0]);
    }

    @Test
    public void noSavedPicturesShowsTheEmptyTextUntilOneIsSavedAndNoNetworkCollapsesTheAd() throws Exception {
        ActivityController<ViewCreationScreenSaved> controller =
                Robolectric.buildActivity(ViewCreationScreenSaved.class).setup();
        ViewCreationScreenSaved screen = controller.get();
        assertEquals(View.GONE, screen.findViewById(R.id.gv_viewcreation).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());

        // a plain file where the folder should be cannot be listed
        File saved = new File(ApplicationController.appFolder, "saved");
        // The app folder must exist first, or createNewFile fails for want of a parent.
        ApplicationController.appFolder.mkdirs();
        saved.createNewFile();
        // Pausing and resuming makes the screen read the folder again; the plain file cannot be
        // listed, so the empty text stays.
        controller.pause().resume();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());

        saved.delete();
        ViewCreationScreenTest.png(saved, "a.png", 40, 1000);
        controller.pause().resume();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gv_viewcreation).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.text_viewcreation).getVisibility());

        // Called last because it clears the active network for the rest of the test.
        ViewCreationScreenTest.assertAdCollapsedWithoutNetwork(ViewCreationScreenSaved.class, null);
    }
}
