/*
 * Drives EraserActivity under Robolectric with native graphics and checks its output bitmap pixel
 * by pixel after scripted touches. Each test puts a plain picture into the static
 * PhotoPickScreen.pickedImage before it builds the activity, because the activity reads its
 * picture from there. The stroke helper turns finger paths into touch events, pixel reads the
 * paint view's final bitmap, and click waits for undo and redo to finish. Together they cover
 * manual, automatic, lasso and restore editing, pinch zoom, saving, the colour picker and a tap
 * made before loading is done.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.master.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import common.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserActivityTest {
    static final int RED = Color.RED;

    /** Starts the eraser on a 320x200 picture (it fits the 320x259 container unscaled), offset 50. */
    static EraserActivity start(Bitmap picture) {
        // The activity takes its picture from this static field, so the field must be set before
        // the build.
        PhotoPickScreen.pickedImage = picture;
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class).setup().get();
        // Runs the work that setup posted to the main looper so the picture is in place before any
        // edit; the last test shows that a tap made before this gets a toast instead.
        shadowOf(Looper.getMainLooper()).idle();
        // Every expected pixel in these tests depends on this setting: a finger at y 150 edits
        // around picture y 100.
        activity.offsetSeekBar.setProgress(350);
        return activity;
    }

    static Bitmap picture(int color) {
        // ARGB_8888 keeps an alpha channel, so erased pixels can read back as 0, which is fully
        // transparent.
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A finger stroke: down at the first point, moves, up at the last. */
    static void stroke(View view, float... xy) {
        // Coordinates come in x,y pairs, and a two-point call such as (100,150,100,150) gives a
        // DOWN and then an UP at the same spot, which is a tap.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
    }

    static int pixel(EraserActivity activity, int x, int y) {
        // Reads the paint view's composed result rather than its base bitmap; the first test
        // checks that an erase leaves the base bitmap untouched.
        return activity.paintView.getFinalBitmap().getPixel(x, y);
    }

    /** Undo and redo run on a thread that ends by dismissing their progress dialog. */
    static void click(EraserActivity activity, int id) {
        // The click starts the work and shows a dialog. The loop keeps running main-looper tasks
        // until the worker thread's dismissal has been processed there, so callers see the
        // finished undo or redo. It expects the click to have shown a dialog.
        activity.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        while (dialog.isShowing()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A tap at (100,150) erases a circle around (100,100). Points 20 px right of it and 20 px
     * above it are cleared, while a point 35 px right stays red, so the radius lies between 20 and
     * 35; the spot under the finger itself is untouched.
     */
    @Test
    public void manualEraseClearsTheBrushCircleAtTheOffsetAndUndoRedoStepThroughIt() {
        EraserActivity activity = start(picture(RED));
        assertFalse(activity.undoButton.isEnabled());
        activity.manualButton.performClick();
        stroke(activity.paintView, 100, 150, 100, 150);
        assertEquals(0, pixel(activity, 100, 100));
        assertEquals(0, pixel(activity, 120, 100));
        assertEquals(0, pixel(activity, 100, 80));
        assertEquals(RED, pixel(activity, 135, 100));
        assertEquals(RED, pixel(activity, 100, 150));
        assertEquals(RED, activity.paintView.baseBitmap.getPixel(100, 100));
        // The buttons are checked only after the main looper is idled, because their enabled state
        // is expected to change during main-looper work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // Undoing the only edit brings the red back and leaves nothing more to undo, only a redo.
        click(activity, R.id.undoo_butnimgview);
        assertEquals(RED, pixel(activity, 100, 100));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());

        click(activity, R.id.redo_butn_imgview);
        assertEquals(0, pixel(activity, 100, 100));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // A new edit after an undo drops the undone one.
        click(activity, R.id.undoo_butnimgview);
        // This stroke at x 250 edits a new spot; afterwards the history holds just this edit, so
        // the undone edit at x 100 cannot be redone.
        stroke(activity.paintView, 250, 150, 250, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.paintView.history.size());
        assertFalse(activity.redoButton.isEnabled());
        assertEquals(RED, pixel(activity, 100, 100));
        assertEquals(0, pixel(activity, 250, 100));
    }

    /**
     * The tap samples (95,100), which is pure red; columns 100..109 are red 225 and columns from
     * 110 are red 215. The test expects 80 and 105 to be cleared (a difference of 30 is erased)
     * and 115 to stay (a difference of 40 is kept). It also expects 60, which is 35 px from the
     * sample, to stay, so the automatic erase stays inside the brush circle.
     */
    @Test
    public void autoEraseClearsTheTouchedColourWithinTheThreshold() {
        Bitmap bitmap = picture(RED);
        Canvas canvas = new Canvas(bitmap);
        // Each band gets a new Canvas because a clip can only be narrowed, never widened back.
        canvas.clipRect(100, 0, 110, 200);
        canvas.drawColor(Color.rgb(225, 0, 0));
        canvas = new Canvas(bitmap);
        canvas.clipRect(110, 0, 320, 200);
        canvas.drawColor(Color.rgb(215, 0, 0));
        EraserActivity activity = start(bitmap);
        activity.autoButton.performClick();
        stroke(activity.paintView, 95, 150, 95, 150);
        assertEquals(0, pixel(activity, 80, 100));
        assertEquals(0, pixel(activity, 105, 100));
        assertEquals(Color.rgb(215, 0, 0), pixel(activity, 115, 100));
        assertEquals(RED, pixel(activity, 60, 100));
    }

    /**
     * The finger rectangle 40..140 by 100..180 lands on picture y 50..130 after the offset.
     * Cutting inside clears (90,90) and spares points outside. The second loop, over x 180..280,
     * is cut outside: it keeps (230,90) and clears everything else, including what the first cut
     * left red. Each cut adds one history entry.
     */
    @Test
    public void lassoCutsInsideAndOutside() {
        EraserActivity activity = start(picture(RED));
        activity.lassoButton.performClick();
        stroke(activity.paintView, 40, 100, 140, 100, 140, 180, 40, 180, 40, 100);
        assertEquals("nothing is cut before the choice", RED, pixel(activity, 90, 90));
        // The pending choice is shown by an animation on the option, and making the choice removes
        // it.
        assertNotNull(activity.cutInsideLayout.getAnimation());
        activity.cutInsideLayout.performClick();
        assertNull(activity.cutInsideLayout.getAnimation());
        assertEquals(0, pixel(activity, 90, 90));
        assertEquals(RED, pixel(activity, 200, 90));
        assertEquals(RED, pixel(activity, 20, 20));

        stroke(activity.paintView, 180, 100, 280, 100, 280, 180, 180, 180, 180, 100);
        activity.cutOutsideLayout.performClick();
        assertEquals(RED, pixel(activity, 230, 90));
        assertEquals(0, pixel(activity, 20, 20));
        assertEquals(0, pixel(activity, 300, 150));
        assertEquals(2, activity.paintView.history.size());
    }

    /**
     * A drag from x 100 to x 200 clears the row at y 100 between them. In restore mode a tap at x
     * 150 brings red back only under the brush, so (100,100), 50 px away, stays cleared.
     */
    @Test
    public void restorePaintsTheOriginalBack() {
        EraserActivity activity = start(picture(RED));
        activity.manualButton.performClick();
        stroke(activity.paintView, 100, 150, 200, 150);
        assertEquals(0, pixel(activity, 150, 100));
        activity.restoreButton.performClick();
        assertEquals(View.VISIBLE, activity.previewView.getVisibility());
        stroke(activity.paintView, 150, 150, 150, 150);
        assertEquals(RED, pixel(activity, 150, 100));
        assertEquals(0, pixel(activity, 100, 100));
    }

    /**
     * A tap in zoom mode leaves the pixels unchanged. The pinch starts with the fingers 100 px
     * apart and spreads them to 200 px apart, so the container's scale becomes 2 on both axes.
     */
    @Test
    public void pinchZoomsTheContainerAndTheBrushKeepsItsScreenSize() {
        EraserActivity activity = start(picture(RED));
        activity.zoomButton.performClick();
        stroke(activity.paintView, 100, 150, 100, 150);
        assertEquals("zoom mode does not edit", RED, pixel(activity, 100, 100));

        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Each row holds both fingers' x,y for one step; the second pair in the first row is
        // ignored because that event carries only one pointer.
        float[][] moves = {{100, 100, 0, 0}, {100, 100, 200, 100}, {50, 100, 250, 100}, {50, 100, 250, 100}};
        // Shifting 1 into the pointer index bits marks pointer 1 as the finger going down or up.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            for (int p = 0; p < 2; p++) {
                coords[p].x = moves[i][2 * p];
                coords[p].y = moves[i][2 * p + 1];
                coords[p].pressure = 1;
            }
            // The pointer count is 1 for the first DOWN and 2 after that, which matches the rows
            // above.
            MotionEvent event = MotionEvent.obtain(0, 0, actions[i], i == 0 ? 1 : 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            activity.imageContainer.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(2f, activity.imageContainer.getScaleX(), 0.01f);
        assertEquals(2f, activity.imageContainer.getScaleY(), 0.01f);

        // At zoom 2 the 28 px brush, 50 px above the finger, is 14 and 25 picture pixels.
        activity.manualButton.performClick();
        // The finger at (100,150) now edits y 150 - 25 = 125. x 110 is 10 px from the centre,
        // inside the 14 px radius, and x 120 is 20 px away, outside it.
        stroke(activity.paintView, 100, 150, 100, 150);
        assertEquals(0, pixel(activity, 100, 125));
        assertEquals(0, pixel(activity, 110, 125));
        assertEquals(RED, pixel(activity, 120, 125));
    }

    /**
     * The AsyncTask executor runs tasks inline, so the save finishes during the click. Cutting
     * outside the lasso leaves only a 100x80 red block at x 40..140, y 50..130.
     */
    @Test
    public void saveAndEditWritesTheCroppedCutOutAndOpensSuitAct() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EraserActivity activity = start(picture(RED));
        activity.lassoButton.performClick();
        stroke(activity.paintView, 40, 100, 140, 100, 140, 180, 40, 180, 40, 100);
        activity.cutOutsideLayout.performClick();

        // Done asks whether to save. The negative choice opens SuitAct straight away and writes
        // nothing to the app folder.
        activity.doneImageView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuitAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File[] files = ApplicationController.appFolder.listFiles();
        assertTrue("Only Edit writes no file", files == null || files.length == 0);

        // Saving and accepting writes the PNG named by AppConfig.fileName. It reads back as
        // 100x80, cropped to the red that is left, and both checked corners are red.
        activity.savePhotoLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        byte[] png = Files.readAllBytes(new File(ApplicationController.appFolder, AppConfig.fileName + ".png").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(100, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertEquals(RED, saved.getPixel(0, 0));
        assertEquals(RED, saved.getPixel(99, 79));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuitAct.class.getName(), next.getComponent().getClassName());
        // The intent that the save started is fed to SuitAct, whose draw view is rendered into a
        // bitmap; more than 1000 pure red pixels show that the cut-out reached it.
        SuitAct suit = Robolectric.buildActivity(SuitAct.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = Bitmap.createBitmap(suit.drawView.getWidth(), suit.drawView.getHeight(), Bitmap.Config.ARGB_8888);
        suit.drawView.draw(new Canvas(shown));
        int red = 0;
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                red += shown.getPixel(x, y) == RED ? 1 : 0;
            }
        }
        assertTrue("SuitAct shows the cut-out", red > 1000);
    }

    @Test
    public void colourPickerSetsTheColourBehindThePicture() {
        EraserActivity activity = start(picture(RED));
        activity.colorButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) activity.mainLayout.getBackground()).getColor());
    }

    /**
     * Only create runs, so the later lifecycle steps and main-looper work never happen, and a tool
     * tap shows the import message instead of editing.
     */
    @Test
    public void aTapBeforeThePictureIsReadyShowsItsMessage() {
        PhotoPickScreen.pickedImage = picture(RED);
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class).create().get();
        activity.manualButton.performClick();
        assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
    }
}
