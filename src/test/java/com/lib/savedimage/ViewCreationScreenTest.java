/*
 * Exercises the cut-outs screen, which lists PNGs kept directly in the app folder, and holds
 * helpers that ViewCreationScreenSavedTest reuses. Each test writes red PNG fixtures whose widths
 * and modification times tell them apart, then builds the activity through Robolectric. It then
 * reads the grid, its adapter cells, the dialog raised by a tap, the started intent and the native
 * ad placeholder. Order checks depend on modification times, and refreshes are driven by pausing
 * and resuming one activity controller.
 */
package com.lib.savedimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.photo.picker.FileBitmapDecoder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lib.activity.ApplicationController;
import com.lib.activity.EraserActivity;
import com.lib.activity.SuitAct;
import com.master.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ViewCreationScreenTest {
    /** Writes a width x 30 PNG into the folder, last modified at the given second. */
    public static File png(File folder, String name, int width, long second) throws Exception {
        // Creating the folder here lets callers name folders that do not exist yet, such as the
        // saved subfolder.
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // File times are in milliseconds, so second 2000 becomes 2,000,000; the tests rely on a
        // larger second listing earlier.
        file.setLastModified(second * 1000);
        return file;
    }

    /** The grid's cell at a position: the thumbnail is decoded and the label is the file's date. */
    public static void assertCell(GridView grid, int position, File file) {
        // A null convert view makes the adapter inflate a fresh cell rather than reuse one already
        // shown.
        View cell = grid.getAdapter().getView(position, null, grid);
        assertNotNull(((ImageView) cell.findViewById(R.id.imgGridThumb)).getDrawable());
        // The expected label uses the screen's own dateFormat, so the check holds whatever pattern
        // that format has.
        assertEquals(ViewCreationScreen.dateFormat.format(new Date(file.lastModified())),
                ((TextView) cell.findViewById(R.id.txtGridDate)).getText().toString());
    }

    /** Taps a grid cell as the user does. */
    public static void tap(GridView grid, int position) {
        // Passing the position as the row id too sends the click through the grid's item click
        // listener, as a touch would.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * The stand-in's test ad sits in fl_adplaceholder: its four assets shown and filled, the
     * absent icon gone, price, store and stars invisible.
     */
    public static void assertTestAdBound(Activity screen) {
        ViewGroup placeholder = screen.findViewById(R.id.fl_adplaceholder);
        // Exactly one child is expected: the inflated native ad view.
        assertEquals(1, placeholder.getChildCount());
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertSame(ad.findViewById(R.id.ad_headline), ad.getHeadlineView());
        // Texts and views pair by index: headline, body, call to action, advertiser.
        String[] texts = {"Test ad", "Test ad body", "Open", "Test advertiser"};
        View[] shown = {ad.getHeadlineView(), ad.getBodyView(), ad.getCallToActionView(), ad.getAdvertiserView()};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(texts[i], ((TextView) shown[i]).getText().toString());
            assertEquals(View.VISIBLE, shown[i].getVisibility());
        }
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        // Price, store and stars must each be registered with the ad view and also INVISIBLE, so
        // they keep their space in the layout.
        assertSame(ad.findViewById(R.id.ad_price), ad.getPriceView());
        assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
        assertSame(ad.findViewById(R.id.ad_store), ad.getStoreView());
        assertEquals(View.INVISIBLE, ad.getStoreView().getVisibility());
        assertSame(ad.findViewById(R.id.ad_stars), ad.getStarRatingView());
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
    }

    /** Reports no network, then checks that the screen collapses its ad area and loads no ad. */
    public static void assertAdCollapsedWithoutNetwork(Class<? extends Activity> screenClass, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection, and this stays set on the shared
        // ConnectivityManager shadow for the rest of the calling test.
        shadowOf(manager).setActiveNetworkInfo(null);
        // The activity is built only after the network is cleared, so its setup runs with no
        // connection.
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        // Height 0 on the ad container is the collapsed state, and an empty placeholder means no
        // ad view was inflated.
        assertEquals(0, screen.findViewById(R.id.Rel_nativeads).getLayoutParams().height);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void listsCutOutsNewestFirstAndRefreshesOnResume() throws Exception {
        File folder = ApplicationController.appFolder;
        File older = png(folder, "a.png", 40, 1000);
        // The upper-case extension is still listed, so the match ignores case.
        File newer = png(folder, "b.PNG", 50, 2000);
        // c.png is the newest file but sits in the saved subfolder, so it is left out and the
        // count stays 2.
        png(new File(folder, "saved"), "c.png", 60, 3000);
        ActivityController<ViewCreationScreen> controller =
                Robolectric.buildActivity(ViewCreationScreen.class).setup();
        ViewCreationScreen screen = controller.get();
        GridView grid = screen.findViewById(R.id.gv_viewcreation);
        assertEquals(View.GONE, screen.findViewById(R.id.text_viewcreation).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertCell(grid, 0, newer);
        assertCell(grid, 1, older);
        assertTestAdBound(screen);

        // After d is added at second 4000 and b is deleted, a resume must show d before a, so the
        // list is rebuilt rather than appended to.
        File newest = png(folder, "d.png", 70, 4000);
        newer.delete();
        controller.pause().resume();
        assertEquals(2, grid.getAdapter().getCount());
        assertCell(grid, 0, newest);
        assertCell(grid, 1, older);

        // Emptying the folder swaps the grid for the empty text, and adding e.png swaps them back,
        // so each resume rechecks both directions.
        newest.delete();
        older.delete();
        controller.pause().resume();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());

        png(folder, "e.png", 80, 5000);
        controller.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.text_viewcreation).getVisibility());
        // Running the rest of the lifecycle checks that the screen stops and is destroyed without
        // error.
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyOrUnlistableFolderShowsTheEmptyText() throws Exception {
        ViewCreationScreen screen = Robolectric.buildActivity(ViewCreationScreen.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.gv_viewcreation).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());

        // a plain file where the folder should be cannot be listed
        ApplicationController.appFolder.getParentFile().mkdirs();
        ApplicationController.appFolder.createNewFile();
        screen = Robolectric.buildActivity(ViewCreationScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());
    }

    @Test
    public void thumbnailDecodingLeavesNoFileOpen() throws Exception {
        File file = png(ApplicationController.appFolder, "a.png", 40, 1000);
        // The 200 x 200 bound asks for a sampled decode, and a 40 x 30 picture must still give a
        // bitmap.
        assertNotNull(FileBitmapDecoder.decodeSampledFile(file.getPath(), new Point(200, 200)));
        // Each entry of /proc/self/fd links to a file this process holds open; none may resolve to
        // the decoded PNG, so the decoder must have closed its stream.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void useOpensSuitActWithThePictureAndShowsTheInterstitial() throws Exception {
        png(ApplicationController.appFolder, "a.png", 40, 1000);
        png(ApplicationController.appFolder, "b.png", 50, 2000);
        ViewCreationScreen screen = Robolectric.buildActivity(ViewCreationScreen.class).setup().get();
        // The message names the load callback that must have stored the ad.
        assertNotNull("loaded through CreationInterstitialLoadCallback", screen.interstitialAd);
        final Activity[] shownOn = new Activity[1];
        screen.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };

        // Position 1 is a.png, the older picture, whose width of 40 is checked below.
        tap((GridView) screen.findViewById(R.id.gv_viewcreation), 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the use choice; the main looper is then idled so that any posted
        // work finishes before the results are read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuitAct.class.getName(), next.getComponent().getClassName());
        // Width 40 shows that the tapped file, not b.png at width 50, was handed on through
        // sharedBitmap.
        assertEquals(40, EraserActivity.sharedBitmap.getWidth());
        assertTrue(screen.isFinishing());
        assertSame(screen, shownOn[0]);
    }

    @Test
    public void deleteRemovesTheFileAndSaysSo() throws Exception {
        File file = png(ApplicationController.appFolder, "a.png", 40, 1000);
        ViewCreationScreen screen = Robolectric.buildActivity(ViewCreationScreen.class).setup().get();
        tap((GridView) screen.findViewById(R.id.gv_viewcreation), 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the delete choice.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        // The screen must remove the file, show this exact toast, finish and dismiss the dialog.
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adAreaCollapsesWithoutNetwork() {
        assertAdCollapsedWithoutNetwork(ViewCreationScreen.class, null);
    }
}
