/*
 * Drives RemoveBackgroundActivity under Robolectric with native graphics on a synthetic picture,
 * then checks the pixels of its workBitmap after simulated touches. Helpers open the screen and
 * wait for the picture to be segmented, map picture pixels to screen points through the image
 * matrix, and play short strokes on brushView. The tests cover erasing with undo, redo and the
 * brush offset; restoring and the hold-to-compare button; tab switches with pinch zoom and
 * backgrounds; and both choices of the done dialog, where editing only starts SuitAct without
 * writing a file and applying also saves the cut-out as a PNG.
 */
package com.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lib.activity.ApplicationController;
import com.lib.activity.EraserActivity;
import com.lib.activity.PhotoPickScreen;
import com.lib.activity.SuitAct;
import com.master.photosuit.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundActivityTest {

    /** Opens the screen as PhotoPickScreen does, on a red 80x60 square inside a clear 100x100 picture. */
    private RemoveBackgroundActivity open() {
        // The rectangle spans x 10..89 and y 20..79; every other pixel stays 0, fully transparent,
        // the value the tests read as erased.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(picture).drawRect(10, 20, 90, 80, red);
        // Set before the activity is built, so the screen finds the picture as soon as it starts.
        PhotoPickScreen.pickedImage = picture;
        RemoveBackgroundActivity activity = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        // the picture is read on a thread of its own, then segmented on the main looper
        long deadline = System.currentTimeMillis() + 10000;
        // Thread.yield gives the reading thread time, and idling the main looper runs what that
        // thread posted; the loop ends once workBitmap exists or after ten seconds, so a stuck
        // load shows up as a null failure in the test.
        while (activity.workBitmap == null && System.currentTimeMillis() < deadline) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The screen point over the picture's pixel (x, y). */
    private float[] onScreen(RemoveBackgroundActivity activity, float x, float y) {
        float[] point = {x, y};
        // The image matrix maps bitmap coordinates into view coordinates, so the same pixel lands
        // on the right screen point however the picture was fitted.
        activity.imageView.getImageMatrix().mapPoints(point);
        return point;
    }

    private void touch(View view, int action, float x, float y) {
        // A single-pointer event whose down time and event time are the same; it is recycled after
        // dispatch because obtain takes events from a pool.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A short stroke with the finger at the screen point p. */
    private void stroke(RemoveBackgroundActivity activity, float[] p) {
        touch(activity.brushView, MotionEvent.ACTION_DOWN, p[0], p[1]);
        // Down, a one-pixel move, then up, so the brush view sees a complete gesture that actually
        // moved.
        touch(activity.brushView, MotionEvent.ACTION_MOVE, p[0] + 1, p[1]);
        touch(activity.brushView, MotionEvent.ACTION_UP, p[0] + 1, p[1]);
    }

    @Test
    public void opensOnTheSegmentedPictureAndErasesWithUndoAndRedo() {
        RemoveBackgroundActivity activity = open();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        // (50, 50) lies inside the red rectangle, so segmentation kept it.
        assertEquals(Color.RED, shown.getPixel(50, 50));
        assertEquals(activity.eraseMode, activity.mode);
        // Both buttons start disabled because no stroke has been made yet.
        assertFalse(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        stroke(activity, onScreen(activity, 50, 50));
        // The stroke cleared the centre to 0, while (12, 22), just inside the rectangle's top-left
        // corner, is beyond the brush and stays red.
        assertEquals(0, activity.workBitmap.getPixel(50, 50));
        assertEquals(Color.RED, activity.workBitmap.getPixel(12, 22));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // Each click moves one step between the undo and redo histories, and the buttons follow:
        // with a single stroke, undo leaves only redo enabled and redo leaves only undo enabled.
        activity.undoButton.performClick();
        assertEquals(Color.RED, activity.workBitmap.getPixel(50, 50));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());

        activity.redoButton.performClick();
        assertEquals(0, activity.workBitmap.getPixel(50, 50));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // a small brush, set 31 px below the finger, erases under itself, not under the finger
        activity.sizeSeekBar.setProgress(10);
        activity.offsetSeekBar.setProgress(30);
        float[] finger = onScreen(activity, 30, 40);
        stroke(activity, finger);
        // The finger's own pixel stays red because the brush is drawn away from the finger.
        assertEquals(Color.RED, activity.workBitmap.getPixel(30, 40));
        // brushView.offset is in screen pixels, so the brush point is built on screen and carried
        // back into the bitmap through the inverted image matrix.
        float[] brush = {finger[0], finger[1] + activity.brushView.offset};
        Matrix toBitmap = new Matrix();
        activity.imageView.getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(brush);
        assertEquals(0, activity.workBitmap.getPixel(Math.round(brush[0]), Math.round(brush[1])));
    }

    @Test
    public void restorePaintsThePictureBackAndHoldingComparesWithoutTheOverlay() {
        RemoveBackgroundActivity activity = open();
        stroke(activity, onScreen(activity, 50, 50));
        assertEquals(0, activity.workBitmap.getPixel(50, 50));

        activity.findViewById(R.id.rb_tab_restore).performClick();
        assertEquals(activity.backgroundMode, activity.mode);
        assertEquals(View.VISIBLE, activity.showOriginalButton.getVisibility());
        // Restore mode shows a LayerDrawable; its type is what the hold-to-compare check below
        // tells apart.
        assertTrue(activity.imageView.getDrawable() instanceof LayerDrawable);
        stroke(activity, onScreen(activity, 50, 50));
        // Painting back over the erased spot brings the red back, and both strokes sit on one undo
        // stack, so the history spans the erase and restore modes.
        assertEquals(Color.RED, activity.workBitmap.getPixel(50, 50));
        assertEquals(2, activity.undoStack.size());

        // Holding the button swaps in a plain BitmapDrawable, and releasing it brings the layered
        // drawable back.
        touch(activity.showOriginalButton, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(activity.imageView.getDrawable() instanceof BitmapDrawable);
        touch(activity.showOriginalButton, MotionEvent.ACTION_UP, 1, 1);
        assertTrue(activity.imageView.getDrawable() instanceof LayerDrawable);
    }

    @Test
    public void tabsSwitchModesAndControls() {
        RemoveBackgroundActivity activity = open();
        float[] centre = onScreen(activity, 50, 50);

        // In zoom mode the brush has no mode, so the stroke that follows leaves the pixels alone.
        activity.findViewById(R.id.rb_tab_zoom).performClick();
        assertEquals(activity.noneMode, activity.brushView.MODE);
        assertEquals(View.INVISIBLE, activity.showOriginalButton.getVisibility());
        stroke(activity, centre);
        assertEquals(Color.RED, activity.workBitmap.getPixel(50, 50));
        // a pinch spreading two fingers apart zooms in
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The pointer index packed into the action bits marks pointer 1 as the finger going down.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = b.x = 150;
            a.y = 100 - 50 * i;
            b.y = 100 + 50 * i;
            // The pointer count is 1 for the first DOWN, so the second coordinate is ignored until
            // pointer 1 goes down.
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], i == 0 ? 1 : 2, ids,
                    new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0);
            activity.brushView.dispatchTouchEvent(event);
            event.recycle();
        }
        // The zoom is read from the image view's own scale, not from its image matrix.
        assertTrue(activity.imageView.getScaleX() > 1.0f);

        activity.findViewById(R.id.rb_tab_background).performClick();
        assertEquals(activity.noneMode, activity.mode);
        assertEquals(View.VISIBLE, activity.recyclerContainer.getVisibility());
        stroke(activity, centre);
        assertEquals(Color.RED, activity.workBitmap.getPixel(50, 50));
        // Strokes in the background tab leave the pixels alone, and the view has no background
        // until an entry in the list is tapped.
        assertNull(activity.imageView.getBackground());
        ((LinearLayout) activity.findViewById(R.id.rb_background_list)).getChildAt(0).performClick();
        assertNotNull(activity.imageView.getBackground());

        // Set in the background tab, the size still reaches the brush on return to erase, as
        // progress times density: 25 at density 2 gives a 50 px brush.
        activity.sizeSeekBar.setProgress(25);
        activity.findViewById(R.id.rb_tab_erase).performClick();
        assertEquals(View.GONE, activity.recyclerContainer.getVisibility());
        assertEquals(activity.eraseMode, activity.brushView.MODE);
        assertEquals(25 * activity.density, activity.brushView.size, 0.01f);
    }

    @Test
    public void onlyEditOpensSuitActAndApplyWritesTheCutOut() throws Exception {
        RemoveBackgroundActivity activity = open();
        activity.doneButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The cut-out is already stored for the next screen while the dialog is still open.
        assertNotNull(EraserActivity.sharedBitmap);
        // The negative choice starts SuitAct without saving, so the app folder is never created.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuitAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ApplicationController.appFolder.exists());

        // AsyncTasks now run inline, so the save finishes during this click and the looper idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.doneButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = ApplicationController.appFolder.listFiles();
        // Exactly one file, because the edit-only run above wrote nothing.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The PNG is cropped to the red rectangle, 80x60, so its top-left pixel is the rectangle's
        // corner at (10, 20) of the picture.
        assertEquals(80, png.getWidth());
        assertEquals(60, png.getHeight());
        assertEquals(Color.RED, png.getPixel(0, 0));
        // The saved PNG matches the bitmap left in EraserActivity.sharedBitmap, and SuitAct, built
        // from the started intent, places it on its canvas as exactly one item.
        assertTrue(EraserActivity.sharedBitmap.sameAs(png));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuitAct.class.getName(), next.getComponent().getClassName());
        SuitAct suit = Robolectric.buildActivity(SuitAct.class, next).setup().get();
        assertEquals(1, suit.drawView.items.size());
    }
}
