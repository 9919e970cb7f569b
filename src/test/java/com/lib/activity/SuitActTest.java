/*
 * Drives SuitAct under Robolectric with native rendering, so assertions can read real pixels from
 * the drawView and the screen's layouts. Before each test a 40 by 40 red cut-out is placed in
 * EraserActivity.sharedBitmap, the activity is built and the main looper is drained, so the canvas
 * starts out holding that cut-out. Gestures are replayed as synthetic multi-pointer MotionEvents
 * whose clock advances 100 ms per event, and their effect is judged by drawing the drawView into a
 * bitmap. Activities that SuitAct starts are read back from its shadow and built from their
 * intents, and the test hands their outcomes back with receiveResult. Several checks also read
 * static fields such as DrawView.itemCount, ColorIndex.index, StyleIndex.index and
 * AppConfig.backgroundBitmap, which carry state from one screen to the next.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.httphelper.json.Activity_Suit;
import com.httphelper.json.Activity_Suit_Category;
import com.master.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.photo.picker.BitmapLoader;
import common.AppConfig;
import drawing.DrawView;
import selection.ColorIndex;
import selection.StyleIndex;
import suitdata.SuitResources;

/**
 * Native graphics mode makes draw() and getPixel work on real pixels, which every colour assertion
 * here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitActTest {
    /**
     * The screen under test, rebuilt before each test.
     */
    private SuitAct suit;
    /**
     * Event clock in milliseconds, raised by 100 for each synthetic touch so that each event is
     * later than the one before it.
     */
    private long time;

    @Before
    public void openWithCutOut() {
        // the cut-out that EraserActivity leaves before opening SuitAct
        EraserActivity.sharedBitmap = solid(40, 40, Color.RED);
        // setup() takes the activity through create, start and resume, so the cut-out has been
        // read from sharedBitmap by the time this returns.
        suit = Robolectric.buildActivity(SuitAct.class).setup().get();
        // Runs whatever the activity posted to the main looper during setup, so the tests see its
        // state after those tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap solid(int w, int h, int color) {
        // ARGB_8888 keeps each channel at full precision, so getPixel later returns exactly the
        // colour that was erased in.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Renders the drawView at its current size into a fresh bitmap; the view must already be laid
     * out, because createBitmap rejects a width or height of zero.
     */
    private Bitmap screen() {
        View layout = suit.drawView;
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Coordinates arrive as x, y pairs, one pair per pointer, so four values make a two-finger
     * event; an odd trailing value is dropped by the integer division.
     */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, so a pointer keeps the same id from one event to the
            // next.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 100;
        // The event carries downTime 0, eventTime from the clock, no meta or button state, unit
        // precision and no device, edge flags, source or flags.
        MotionEvent event = MotionEvent.obtain(0, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        suit.drawView.dispatchTouchEvent(event);
        // Returns the event to the shared pool once the view has handled it.
        event.recycle();
    }

    @Test
    public void cutOutMovesScalesAndIsDeletedByDoubleTapThenYes() {
        assertEquals(1, suit.drawView.items.size());
        // The static counter has to track the size of the items list, here one for the cut-out.
        assertEquals(1, DrawView.itemCount);
        float cx = suit.drawView.getWidth() / 2f, cy = suit.drawView.getHeight() / 2f;
        // With nothing moved yet, the centre of the canvas shows the red cut-out.
        assertEquals(Color.RED, screen().getPixel((int) cx, (int) cy));

        touch(MotionEvent.ACTION_DOWN, cx, cy);
        // A single-finger drag of 100 px to the right, with nothing in between.
        touch(MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(MotionEvent.ACTION_UP, cx + 100, cy);
        Bitmap moved = screen();
        // The old centre is no longer red and the point 100 px to the right is, so the cut-out
        // followed the finger.
        assertTrue(moved.getPixel((int) cx, (int) cy) != Color.RED);
        assertEquals(Color.RED, moved.getPixel((int) cx + 100, (int) cy));

        // two fingers drawn apart to twice their distance double the size
        touch(MotionEvent.ACTION_DOWN, cx + 90, cy);
        // 1 << ACTION_POINTER_INDEX_SHIFT (8) is 0x100, so the action becomes 0x105, a second
        // finger at index 1 going down while the first stays at cx + 90.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx + 90, cy, cx + 110, cy);
        // The fingers go from 20 px apart (cx + 90 and cx + 110) to 40 px apart (cx + 80 and cx +
        // 120), twice the distance.
        touch(MotionEvent.ACTION_MOVE, cx + 80, cy, cx + 120, cy);
        touch(MotionEvent.ACTION_UP, cx + 80, cy);
        Bitmap scaled = screen();
        // A point 35 px right of the moved centre was not red before the pinch and is red after
        // it, so the cut-out grew outward past that point.
        assertEquals(Color.RED, scaled.getPixel((int) cx + 100 + 35, (int) cy));
        assertTrue(moved.getPixel((int) cx + 100 + 35, (int) cy) != Color.RED);

        // a tap and a second tap soon after offer to delete; Yes removes the cut-out
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
        // The delete confirmation is read back as the most recently shown AlertDialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work started by the Yes click run before the canvas is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, suit.drawView.items.size());
        assertEquals(0, DrawView.itemCount);
        // Where the cut-out sat after the drag, the canvas no longer shows red.
        assertTrue(screen().getPixel((int) cx + 100, (int) cy) != Color.RED);
    }

    @Test
    public void categoryThenSuitShowsThatSuitAndCancelReturnsToCategories() {
        // removeButton starts the category picker; its intent is taken from the shadow and used to
        // build that screen.
        suit.removeButton.performClick();
        Intent categoryIntent = shadowOf(suit).getNextStartedActivity();
        Activity_Suit_Category category = Robolectric.buildActivity(Activity_Suit_Category.class, categoryIntent).setup().get();
        GridView grid = category.findViewById(R.id.suit_grid);
        // Position 2 with id 2; the pick is stored in ColorIndex.index and the screen finishes
        // with RESULT_OK.
        grid.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        assertEquals(2, ColorIndex.index);
        // Hands the category result back to SuitAct, which then starts the suit picker.
        shadowOf(suit).receiveResult(categoryIntent, Activity.RESULT_OK, null);

        Intent suitsIntent = shadowOf(suit).getNextStartedActivity();
        Activity_Suit suits = Robolectric.buildActivity(Activity_Suit.class, suitsIntent).setup().get();
        grid = suits.findViewById(R.id.suit_grid);
        // The suit grid shows one cell per image in row 2 of suitImages, the row for the chosen
        // category.
        assertEquals(SuitResources.suitImages[2].length, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(suits).getResultCode());
        assertEquals(1, StyleIndex.index);
        shadowOf(suit).receiveResult(suitsIntent, Activity.RESULT_OK, null);
        Bitmap shown = ((BitmapDrawable) suit.suitImageView.getDrawable()).getBitmap();
        // The suit shown is suitImages[category][style], here row 2 and column 1; sameAs compares
        // size, configuration and every pixel.
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(suit.getResources(), SuitResources.suitImages[2][1])));

        // backing out of the suits goes back to the categories
        suit.removeButton.performClick();
        // A second run of the category step, so that there is a suits screen to back out of.
        categoryIntent = shadowOf(suit).getNextStartedActivity();
        shadowOf(suit).receiveResult(categoryIntent, Activity.RESULT_OK, null);
        suitsIntent = shadowOf(suit).getNextStartedActivity();
        suits = Robolectric.buildActivity(Activity_Suit.class, suitsIntent).setup().get();
        // Backing out without a pick leaves the result at RESULT_CANCELED.
        suits.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(suits).getResultCode());
        // On a cancelled suits result SuitAct starts Activity_Suit_Category again, as the next
        // assertion checks.
        shadowOf(suit).receiveResult(suitsIntent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity_Suit_Category.class.getName(),
                shadowOf(suit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundPickSetsTheBackground() {
        // textButton opens tattooTypeDialog, a grid of background choices.
        suit.textButton.performClick();
        assertTrue(suit.tattooTypeDialog.isShowing());
        GridView grid = suit.tattooTypeDialog.findViewById(R.id.gridViewSticker);
        // A freshly made cell for position 2 is clicked, so the cell's own click listener runs
        // rather than the grid's item listener.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertFalse(suit.tattooTypeDialog.isShowing());
        Bitmap background = ((BitmapDrawable) suit.middleLayout.getBackground()).getBitmap();
        // Position 2 maps to bgsuit3, and the dialog closes once a background is chosen.
        assertTrue(background.sameAs(BitmapFactory.decodeResource(suit.getResources(), R.drawable.bgsuit3)));
    }

    @Test
    public void galleryPhotoThroughTheCropDialogLandsOnTheCanvas() throws Exception {
        // A 60 by 60 blue PNG in app storage serves as the picked gallery photo.
        File photo = new File(suit.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            solid(60, 60, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        suit.stickerButton.performClick();
        Intent chooser = shadowOf(suit).getNextStartedActivity();
        // The chooser wraps an ACTION_PICK intent as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // No closes the crop dialog and adds nothing
        shadowOf(suit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the photo load and the crop dialog open before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog crop = ShadowDialog.getLatestDialog();
        assertSame(suit.cropDialog, crop);
        crop.findViewById(R.id.crop_image_btn_no).performClick();
        assertFalse(crop.isShowing());
        // No leaves only the cut-out added before the test.
        assertEquals(1, suit.drawView.items.size());

        // Yes puts the photo as framed on the canvas
        shadowOf(suit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        crop = suit.cropDialog;
        crop.findViewById(R.id.crop_image_btn_yes).performClick();
        assertFalse(crop.isShowing());
        // Yes adds the photo as a second item beside the cut-out.
        assertEquals(2, suit.drawView.items.size());
        assertEquals(2, DrawView.itemCount);
        // The photo is drawn at the centre of the canvas, over the red cut-out beneath it.
        assertEquals(Color.BLUE, screen().getPixel(suit.drawView.getWidth() / 2, suit.drawView.getHeight() / 2));
    }

    /** A photo provider that answers every query with the rows a test sets. */
    public static class PhotoProvider extends ContentProvider {
        /**
         * Static so the test can swap the cursor in between queries while the registered provider
         * instance returns whatever is current.
         */
        static MatrixCursor rows;

        @Override public boolean onCreate() { return true; }
        /**
         * Every argument is ignored, so any Uri under the authority gets the same cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void providerPhotoIsReadThroughItsUriAndAMissingPathStillOpensTheCrop() throws Exception {
        File photo = new File(suit.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            solid(60, 60, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(PhotoProvider.class).create("photos");
        Uri uri = Uri.parse("content://photos/1");
        // A single DATA column holding the file path, the column BitmapLoader reads the path from
        // here.
        PhotoProvider.rows = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        PhotoProvider.rows.addRow(new Object[] {photo.getPath()});
        // A 60 px photo, asked for within 100 by 100, comes back at its full 60 px width after
        // being read through the path in the DATA row.
        assertEquals(60, BitmapLoader.decodeSampled(suit, 100, 100, true, uri, null).getWidth());

        suit.stickerButton.performClick();
        Intent chooser = shadowOf(suit).getNextStartedActivity();
        // The first pass returns an empty cursor, the second a row with only _id and no DATA
        // column; the crop dialog is expected to open in both.
        for (boolean withRow : new boolean[] {false, true}) {
            PhotoProvider.rows = new MatrixCursor(new String[] {"_id"});
            if (withRow) {
                PhotoProvider.rows.addRow(new Object[] {1});
            }
            shadowOf(suit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(suit.cropDialog.isShowing());
            // No closes the dialog so the next pass starts from a closed one.
            suit.cropDialog.findViewById(R.id.crop_image_btn_no).performClick();
        }
    }

    @Test
    public void savedCutOutsDialogListsNoneThenLoadsThePickedFile() throws Exception {
        // a plain file where the folder should be cannot be listed
        ApplicationController.appFolder.getParentFile().mkdirs();
        // With appFolder made a plain file, File.listFiles on it returns null, which must end in
        // the empty-state message instead of a crash.
        ApplicationController.appFolder.createNewFile();
        suit.suitButton.performClick();
        assertTrue(suit.viewCreationDialog.isShowing());
        // The empty-state text is shown and the grid is gone.
        assertEquals(View.VISIBLE, suit.viewCreationDialog.findViewById(R.id.text_viewcreation).getVisibility());
        assertEquals(View.GONE, suit.viewGrid.getVisibility());
        // Closes the dialog so the next click opens it again.
        suit.viewCreationDialog.cancel();

        // The plain file is replaced with a real folder for the listing case.
        ApplicationController.appFolder.delete();
        ApplicationController.appFolder.mkdirs();
        File older = new File(ApplicationController.appFolder, "older.png");
        File newer = new File(ApplicationController.appFolder, "newer.png");
        for (File file : new File[] {older, newer}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // newer.png is blue and older.png green, so the loaded colour shows which file was
                // picked.
                solid(30, 30, file == newer ? Color.BLUE : Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        older.setLastModified(1000000000000L);
        // newer.png is given the later modification time, which sets its place in the list.
        newer.setLastModified(1500000000000L);
        suit.suitButton.performClick();
        assertEquals(View.GONE, suit.viewCreationDialog.findViewById(R.id.text_viewcreation).getVisibility());
        assertEquals(2, suit.viewGrid.getAdapter().getCount());
        // newest first
        suit.viewGrid.performItemClick(null, 0, 0);
        assertFalse(suit.viewCreationDialog.isShowing());
        // The loaded file is added after the cut-out, so it sits at index 1.
        assertEquals(2, suit.drawView.items.size());
        Bitmap loaded = ((BitmapDrawable) suit.drawView.items.get(1).drawable).getBitmap();
        // Blue confirms that position 0 held newer.png.
        assertEquals(Color.BLUE, loaded.getPixel(15, 15));
    }

    @Test
    public void flipMirrorsTheSuit() {
        Bitmap halves = solid(20, 10, Color.RED);
        Canvas canvas = new Canvas(halves);
        // The clip limits drawColor to columns 10 to 19, so the left half stays red and the right
        // half turns blue.
        canvas.clipRect(10, 0, 20, 10);
        canvas.drawColor(Color.BLUE);
        suit.suitImageView.setImageBitmap(halves);
        // The flip mirrors the image left to right, so column 2 now holds what was at column 17
        // and the reverse.
        suit.flipButton.performClick();
        Bitmap flipped = ((BitmapDrawable) suit.suitImageView.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, flipped.getPixel(2, 5));
        assertEquals(Color.RED, flipped.getPixel(17, 5));
    }

    @Test
    public void doneOpensTextStickerActWithThePictureBehindIt() {
        suit.doneButton.performClick();
        Intent next = shadowOf(suit).getNextStartedActivity();
        assertEquals(TextStickerAct.class.getName(), next.getComponent().getClassName());
        // AppConfig.backgroundBitmap carries the composed picture over to TextStickerAct.
        Bitmap picture = AppConfig.backgroundBitmap;
        assertEquals(suit.middleLayout.getWidth(), picture.getWidth());
        Bitmap expected = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        suit.middleLayout.draw(new Canvas(expected));
        // The picture matches a fresh render of middleLayout pixel for pixel.
        assertTrue(picture.sameAs(expected));

        TextStickerAct text = Robolectric.buildActivity(TextStickerAct.class, next).setup().get();
        // TextStickerAct uses that very bitmap object, not a copy, as its background.
        assertSame(picture, ((BitmapDrawable) text.middleLayout.getBackground()).getBitmap());
    }
}
