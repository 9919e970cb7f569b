/*
 * Drives TextStickerAct under Robolectric with native rendering, opening it the way SuitAct does:
 * a 100 by 100 picture, opaque red on its left half and transparent on the right, is put in
 * AppConfig.backgroundBitmap before the activity is built. Interaction goes through single-pointer
 * touches dispatched straight to a view, clicks on freshly made grid cells, and a lookup of a
 * swatch's position by its colour string in StickerData.stickers, with the main looper drained
 * after each step so posted work has run. Stickers land in the static TextStickerAct.touchView,
 * whose child count and first child are what the assertions read. The cases cover the text dialog
 * and its tabs, moving and styling an image sticker, a progress gate before a sticker picker, and
 * saving followed by sharing.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.master.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Arrays;

import app.photoeditor.ui.StickerData;
import app.photoeditor.ui.StickerType;
import app.photoeditor.ui.StickerView;
import common.AppConfig;

/**
 * Native graphics mode gives real pixels, which hasPixel and the checks on the saved PNG depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerActTest {

    /** Opens the screen as SuitAct does: the composed picture (here opaque on its left half) in AppConfig. */
    private static TextStickerAct start() {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.TRANSPARENT);
        // Columns 0 to 49 are set to red, leaving the right half transparent, which the save test
        // relies on when it checks the crop.
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        AppConfig.backgroundBitmap = picture;
        TextStickerAct act = Robolectric.buildActivity(TextStickerAct.class).setup().get();
        // Runs work posted during setup so the screen is fully initialised when it is returned.
        idle();
        return act;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        // downTime and eventTime are both 0 and there is no meta state; the event goes straight to
        // the view with no offset applied, so its raw and view coordinates are the same values.
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Drains the looper after each touch so any layout or work the gesture posted has run
        // before the next assertion.
        idle();
    }

    private static void tapCell(GridView grid, int position) {
        // Builds a new cell view for the position and clicks it, so the listener the adapter
        // attaches to that cell runs.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    /**
     * Scans every pixel for an exact ARGB match and stops at the first one found.
     */
    private static boolean hasPixel(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int swatch(String color) {
        // Finds the swatch position by exact, case-sensitive string equality and gives -1 when the
        // string is not among the stickers.
        return Arrays.asList(StickerData.stickers).indexOf(color);
    }

    @Test
    public void typedTextAndDoneAddAStickerShowingIt() {
        TextStickerAct act = start();
        act.textButton.performClick();
        idle();
        // The text entry dialog is the most recent one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        act.mainEditText.setText("Hello");
        act.doneButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // touchView holds the new sticker as its only child.
        assertEquals(1, TextStickerAct.touchView.getChildCount());
        StickerView sticker = (StickerView) TextStickerAct.touchView.getChildAt(0);
        assertSame(act.currentSticker, sticker);
        Bitmap shown = ((BitmapDrawable) sticker.stickerImage.getDrawable()).getBitmap();
        // The sticker image is as wide as the edit box, and pixels in the current text colour show
        // the text was drawn into it.
        assertEquals(act.mainEditText.getWidth(), shown.getWidth());
        assertTrue("the text is drawn in its colour", hasPixel(shown, act.mainEditText.getCurrentTextColor()));

        // An empty box adds nothing; back closes the dialog, which is not cancelable.
        act.textButton.performClick();
        idle();
        act.doneButton.performClick();
        // Done on an empty box leaves the count at one.
        assertEquals(1, TextStickerAct.touchView.getChildCount());
        act.textButton.performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        // The back key is sent straight to the dialog as a key-down event.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogTabsChangeTheTextBox() {
        TextStickerAct act = start();
        act.textButton.performClick();
        idle();

        act.fontButton.performClick();
        assertEquals(View.VISIBLE, act.fontGrid.getVisibility());
        // The font grid has one cell per entry in mFontlist.
        assertEquals(act.mFontlist.length, act.fontGrid.getAdapter().getCount());
        Typeface before = act.mainEditText.getTypeface();
        tapCell(act.fontGrid, 3);
        assertNotSame(before, act.mainEditText.getTypeface());
        // The chosen typeface is the one loaded from the fourth font asset.
        assertSame(Typeface.createFromAsset(act.getAssets(), act.mFontlist[3]), act.mainEditText.getTypeface());

        act.textColorButton.performClick();
        assertEquals(View.VISIBLE, act.colorGrid.getVisibility());
        // Opening the colour tab hides the font grid.
        assertEquals(View.GONE, act.fontGrid.getVisibility());
        tapCell(act.colorGrid, swatch("#0000ff"));
        assertEquals(Color.BLUE, act.mainEditText.getCurrentTextColor());
        tapCell(act.colorGrid, swatch("#f2f1f0"));
        // In the text-colour tab #f2f1f0 acts as an ordinary colour and #123123 as the marker, the
        // reverse of the background tab below.
        assertEquals("an ordinary colour for the text", Color.parseColor("#f2f1f0"), act.mainEditText.getCurrentTextColor());
        Dialog text = ShadowDialog.getLatestDialog();
        tapCell(act.colorGrid, swatch("#123123"));
        assertNotSame("the marker opens the colour picker", text, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The picker is dismissed so the later dialog checks compare against a fresh latest
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        act.textBgColorButton.performClick();
        assertEquals(View.VISIBLE, act.bgColorGrid.getVisibility());
        assertEquals(View.VISIBLE, act.textLinear.getVisibility());
        // The alpha is moved to 40 first so the pick can be seen to restore it to 255.
        act.textSeekBar.setProgress(40);
        tapCell(act.bgColorGrid, swatch("#00ff00"));
        assertEquals(Color.GREEN, ((ColorDrawable) act.mainEditText.getBackground()).getColor());
        assertEquals("a pick puts the alpha back to full", 255, act.textSeekBar.getProgress());
        SeekBar.OnSeekBarChangeListener alpha = shadowOf(act.textSeekBar).getOnSeekBarChangeListener();
        // The listener is called directly with fromUser true; alpha 128 on green gives argb(128,
        // 0, 255, 0).
        alpha.onProgressChanged(act.textSeekBar, 128, true);
        assertEquals(Color.argb(128, 0, 255, 0), ((ColorDrawable) act.mainEditText.getBackground()).getColor());
        tapCell(act.bgColorGrid, swatch("#123123"));
        // In the background tab #123123 clears the backing to colour 0, fully transparent.
        assertEquals("the marker clears the backing", 0, ((ColorDrawable) act.mainEditText.getBackground()).getColor());
        Dialog before2 = ShadowDialog.getLatestDialog();
        tapCell(act.bgColorGrid, swatch("#f2f1f0"));
        assertNotSame("the other marker opens the colour picker", before2, ShadowDialog.getLatestDialog());

        act.alignButton.performClick();
        // Each press advances one alignment step, left then right then centre, and only the
        // horizontal bits of the gravity are compared.
        assertEquals(Gravity.LEFT, act.mainEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        act.alignButton.performClick();
        assertEquals(Gravity.RIGHT, act.mainEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        act.alignButton.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, act.mainEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void pickedStickerMovesScalesRotatesFlipsTakesHairColourAndGoes() {
        TextStickerAct act = start();
        act.beardButton.performClick();
        idle();
        assertTrue(act.tattooDialog.isShowing());
        // The picker shows one cell per entry in StickerType.BEARD.
        assertEquals(StickerType.BEARD.length, act.tattooGrid.getAdapter().getCount());
        tapCell(act.tattooGrid, 2);
        // Picking a cell closes the dialog and adds the sticker as touchView's first child.
        assertFalse(act.tattooDialog.isShowing());
        StickerView sticker = (StickerView) TextStickerAct.touchView.getChildAt(0);
        assertSame(act.currentSticker, sticker);
        assertNotNull(sticker.stickerImage.getDrawable());

        touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
        // The drag moves by 30 across and 40 down, so a sticker placed at the origin ends up with
        // left 30 and top 40.
        touch(sticker, MotionEvent.ACTION_MOVE, 80, 90);
        assertEquals(View.VISIBLE, sticker.deleteButton.getVisibility());
        assertEquals(30, sticker.getLeft());
        assertEquals(40, sticker.getTop());

        touch(sticker.scaleButton, MotionEvent.ACTION_DOWN, 200, 200);
        touch(sticker.scaleButton, MotionEvent.ACTION_MOVE, 220, 200);
        // Dragging the scale handle 20 px to the right brings the width to 352 while left moves 20
        // px, from 30 to 10.
        assertEquals(352, sticker.getWidth());
        assertEquals(10, sticker.getLeft());

        int[] parent = new int[2];
        TextStickerAct.touchView.getLocationOnScreen(parent);
        // The sticker's centre in screen coordinates, found from touchView's screen position plus
        // the sticker's offsets and half its size.
        int cx = parent[0] + sticker.getLeft() + sticker.getWidth() / 2;
        int cy = parent[1] + sticker.getTop() + sticker.getHeight() / 2;
        touch(sticker.rotateButton, MotionEvent.ACTION_DOWN, cx + 100, cy);
        // From 100 px right of the centre to 100 px below it is a quarter turn clockwise with y
        // pointing down, 90 degrees.
        touch(sticker.rotateButton, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(90f, sticker.getRotation(), 0.01f);
        // a quarter turn on, a drag to the right runs along the sticker's own height
        int height = sticker.getHeight();
        touch(sticker.scaleButton, MotionEvent.ACTION_DOWN, 200, 200);
        touch(sticker.scaleButton, MotionEvent.ACTION_MOVE, 220, 200);
        // The same 20 px drag now takes 40 px off the height; the delta of 2 px allows for
        // rounding after the rotation.
        assertEquals(height - 40, sticker.getHeight(), 2);

        sticker.flipButton.performClick();
        assertEquals(-180f, sticker.stickerImage.getRotationY(), 0.01f);
        sticker.flipButton.performClick();
        // Each flip adds or removes a half turn about Y, from 0 to -180 and back.
        assertEquals(0f, sticker.stickerImage.getRotationY(), 0.01f);

        assertEquals("touching an image sticker offers the hair colours", View.VISIBLE, act.optionsPanel.getVisibility());
        ((LinearLayout) act.findViewById(R.id.lincols)).getChildAt(1).performClick();
        // Child 1 of lincols tints the sticker image with #F0E68C in MULTIPLY mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#F0E68C"), PorterDuff.Mode.MULTIPLY), sticker.stickerImage.getColorFilter());

        sticker.deleteButton.performClick();
        assertEquals(0, TextStickerAct.touchView.getChildCount());
        // Deleting the last sticker also hides the options panel.
        assertEquals(View.GONE, act.optionsPanel.getVisibility());
    }

    @Test
    public void progressGateComesBeforeThePickerUntilItIsDone() {
        TextStickerAct act = start();
        // A stored dialog_value of 0 makes capButton go through the progress dialog first.
        act.prefs.edit().putInt("dialog_value", 0).commit();
        act.capButton.performClick();
        idle();
        assertTrue(act.progressDialog.isShowing());
        // No sticker picker has been created while the gate is up.
        assertNull(act.tattooDialog);
        act.doneText.performClick();
        assertFalse("a tap before the end cancels", act.progressDialog.isShowing());
        assertNull(act.tattooDialog);

        act.capButton.performClick();
        long end = System.currentTimeMillis() + 60000;
        // Waits at most 60 seconds of real time for doneLayout to appear, draining the looper and
        // yielding so background progress can reach the screen.
        while (act.doneLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        act.doneText.performClick();
        idle();
        assertFalse(act.progressDialog.isShowing());
        assertTrue(act.tattooDialog.isShowing());
        assertEquals(StickerType.CAP.length, act.tattooGrid.getAdapter().getCount());
        // Finishing the gate opens the cap picker, one cell per StickerType.CAP entry, and stores
        // dialog_value as 1.
        assertEquals(1, act.prefs.getInt("dialog_value", 0));
    }

    @Test
    public void saveWritesTheVisiblePngAndTheShareScreenSendsIt() throws Exception {
        TextStickerAct act = start();
        // AsyncTask work runs on the calling thread, so the save has finished by the time the
        // click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act.saveButton.performClick();
        idle();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Activity_SharePic.class.getName(), next.getComponent().getClassName());
        // Saving starts Activity_SharePic with shareType set to 2 and imagePath set to the new
        // file.
        assertEquals(2, AppConfig.shareType);
        File file = new File(AppConfig.imagePath);
        // The PNG is written in the saved folder under appFolder.
        assertEquals(new File(ApplicationController.appFolder, "saved"), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        int width = act.middleLayout.getWidth();
        assertEquals("full height is visible", act.middleLayout.getHeight(), saved.getHeight());
        // The opaque half spans about half of middleLayout, so the width must fall between 40 and
        // 60 percent; for a width of 1000 that is more than 400 and less than 600.
        assertTrue("cropped to the opaque left half", saved.getWidth() > width * 4 / 10 && saved.getWidth() < width * 6 / 10);
        assertEquals(Color.RED, saved.getPixel(0, 0));
        // Red at the top-left and at the bottom of the middle column shows the crop kept the
        // opaque area edge to edge.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 1));

        Activity_SharePic share = Robolectric.buildActivity(Activity_SharePic.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) share.sharedImageView.getDrawable()).getBitmap();
        // The share screen shows the saved image at its saved width.
        assertEquals(saved.getWidth(), shown.getWidth());
        share.findViewById(R.id.share_pic_send).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.master.photosuit.fileprovider", uri.getAuthority());
        // The stream Uri comes from the app's file provider authority and ends with the saved
        // file's name.
        assertEquals(file.getName(), uri.getLastPathSegment());
    }
}
