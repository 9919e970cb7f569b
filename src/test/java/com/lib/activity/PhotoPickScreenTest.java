/*
 * Tests the photo-picking flow: the hub screen PhotoPickScreen, the CustomeGalleryActivity picker
 * with its crop dialog, and the hub's permission warning and buttons. A TestMedia provider under
 * the media authority answers the picker's album and photo queries from rows the test adds, and
 * the rows point at one 200x100 PNG that setUp writes to the cache, red on the left half and blue
 * on the right. Results go from the gallery back to the hub through receiveResult, and the hub's
 * decoded picture is read from the static PhotoPickScreen.pickedImage.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.background.RemoveBackgroundActivity;
import com.lib.savedimage.ViewCreationScreen;
import com.lib.savedimage.ViewCreationScreenSaved;
import com.lib.takeimage.CustomeGalleryActivity;
import com.master.photosuit.GameAd;
import com.master.photosuit.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import common.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickScreenTest {
    /** MediaStore's images as the test makes them: path, id, album name, album id; one album's rows when asked. */
    public static class TestMedia extends ContentProvider {
        final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The order of this list has to match the order of the values in each row, because a
            // projected column's index here selects the row value; only these four columns can be
            // requested.
            List<String> columns = Arrays.asList(Media.DATA, Media._ID, Media.BUCKET_DISPLAY_NAME, Media.BUCKET_ID);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // Any selection args are taken to be one album id, so a query with args returns
                // only that album's rows and a query without args returns all rows.
                if (args == null || args[0].equals(row[3])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row[columns.indexOf(projection[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private TestMedia media;
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Registers the provider under the authority that MediaStore uses, so content resolver
        // queries for media images reach it.
        media = Robolectric.setupContentProvider(TestMedia.class, "media");
        // A 200x100 photo: left half red, right half blue.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 100, 100);
        canvas.drawColor(Color.RED);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png").getPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void addRows(String album, String path, int count) {
        for (int i = 0; i < count; i++) {
            // Ids are the running row count, so they stay unique across albums; the album id is
            // the lowercased name, so Camera gives camera.
            media.rows.add(new String[]{path, String.valueOf(media.rows.size()), album, album.toLowerCase()});
        }
    }

    private PhotoPickScreen hub(boolean granted) {
        // Because the permission is granted before the build, the hub finds it already held and,
        // as the last test checks, requests nothing.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        }
        return Robolectric.buildActivity(PhotoPickScreen.class).setup().get();
    }

    private Intent startedBy(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void touch(View view, int action, float... xy) {
        // Takes x,y per pointer and gives the pointers ids 0, 1 and so on; each event uses the
        // current uptime and is sent straight to the view.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Walks the crop path from start to end, then checks that both editors open from the hub.
     */
    @Test
    public void pickCropRotateAndConfirmThenChooseTheEditor() {
        addRows("Camera", photo, 1);
        PhotoPickScreen hub = hub(true);
        // Opening the picker turns cropping on, with the crop width set to the screen width.
        Intent pick = startedBy(hub, R.id.pick_photo);
        assertEquals(CustomeGalleryActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(AppConfig.cropEnabled);
        assertEquals(AppConfig.screenWidth, AppConfig.cropWidth);

        // The executor override makes AsyncTask work run inline, so the decode behind the crop
        // dialog is done when the tap returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CustomeGalleryActivity gallery = Robolectric.buildActivity(CustomeGalleryActivity.class, pick).setup().get();
        gallery.galleryHelper.photoGrid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog first shows the image at its original 200 px width with the crop_image_linear
        // part hidden.
        assertEquals(View.GONE, gallery.progressDialog.findViewById(R.id.crop_image_linear).getVisibility());
        assertEquals(200, ((BitmapDrawable) gallery.touchImage.getDrawable()).getBitmap().getWidth());

        // The no button turns the picture. Scaled by 1.6, the 100x200 result becomes 160x320,
        // which fills the frame's height and is centred, hence x 80..240.
        gallery.progressDialog.findViewById(R.id.crop_image_btn_no).performClick();
        // Turned: 100x200, red above blue, fitted to the 320x320 frame at x 80..240.
        assertEquals(100, ((BitmapDrawable) gallery.touchImage.getDrawable()).getBitmap().getWidth());
        // One finger pans it 40 to the right; two fingers zoom it twice about the frame's centre.
        touch(gallery.touchImage, MotionEvent.ACTION_DOWN, 100, 100);
        touch(gallery.touchImage, MotionEvent.ACTION_MOVE, 140, 100);
        touch(gallery.touchImage, MotionEvent.ACTION_UP, 140, 100);
        // The pan moved the picture to x 120..280. The pinch spreads the fingers from 80 px apart
        // to 160 px apart, a scale of 2, about (160,160): x 120 maps to 160 + 2*(120-160) = 80 and
        // x 280 to 400, while y 0 maps to -160 and y 320 to 480.
        touch(gallery.touchImage, MotionEvent.ACTION_DOWN, 120, 160);
        touch(gallery.touchImage, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 120, 160, 200, 160);
        touch(gallery.touchImage, MotionEvent.ACTION_MOVE, 80, 160, 240, 160);
        touch(gallery.touchImage, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 160, 240, 160);
        touch(gallery.touchImage, MotionEvent.ACTION_UP, 80, 160);

        // Yes confirms the crop, ends the picker with RESULT_OK and the original file path, and
        // turns cropping off again.
        gallery.progressDialog.findViewById(R.id.crop_image_btn_yes).performClick();
        assertTrue(gallery.isFinishing());
        assertFalse(AppConfig.cropEnabled);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        assertEquals(photo, result.getStringExtra("path"));

        // Handing the result to the hub shows the editor choice and publishes the 320x320 cropped
        // bitmap, the same object as SuitAct.cropBitmap.
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.pick_choice).getVisibility());
        Bitmap picked = PhotoPickScreen.pickedImage;
        assertSame(SuitAct.cropBitmap, picked);
        assertEquals(320, picked.getWidth());
        assertEquals(320, picked.getHeight());
        // The image now spans x 80..400 and y -160..480: red above y 160, blue below, nothing left of x 80.
        assertEquals(0, Color.alpha(picked.getPixel(40, 100)));
        assertEquals(Color.RED, picked.getPixel(300, 100));
        assertEquals(Color.BLUE, picked.getPixel(300, 250));

        assertEquals(EraserActivity.class.getName(), startedBy(hub, R.id.pick_eraser).getComponent().getClassName());
        assertEquals(RemoveBackgroundActivity.class.getName(),
                startedBy(hub, R.id.pick_remove_bg).getComponent().getClassName());

        // With the crop off, a tap returns the path at once and the hub decodes it.
        pick = startedBy(hub, R.id.pick_photo);
        // Set after the hub's click, which turns cropping on, so the gallery built next sees
        // cropping off.
        AppConfig.cropEnabled = false;
        gallery = Robolectric.buildActivity(CustomeGalleryActivity.class, pick).setup().get();
        gallery.galleryHelper.photoGrid.performItemClick(null, 0, 0);
        assertTrue(gallery.isFinishing());
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        // Without a crop the hub decodes the file itself, giving the full 200 px width with red at
        // the top left.
        assertEquals(200, PhotoPickScreen.pickedImage.getWidth());
        assertEquals(Color.RED, PhotoPickScreen.pickedImage.getPixel(10, 10));
    }

    /**
     * Albums appear sorted by name: Beach, Camera, Empty here, and Aaa, Beach, Zoo later, where
     * index 2 holds Zoo's 3 photos. Camera is the default choice even when another album holds
     * more photos; without Camera the largest album is chosen.
     */
    @Test
    public void albumsFromMediaStore() throws Exception {
        // The photos' thumbnails come through the image loader; the test waits for each load it runs.
        Semaphore loaded = new Semaphore(0);
        // The image loader's init keeps any configuration it already has, so the old one is
        // destroyed first for this executor to take effect.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(RuntimeEnvironment.getApplication())
                .taskExecutor(task -> { task.run(); loaded.release(); }).build());
        addRows("Beach", photo, 2);
        addRows("Camera", photo, 1);
        // A row that points at a missing file makes an album whose grid shows as empty.
        addRows("Empty", "/missing.png", 1);
        CustomeGalleryActivity gallery = Robolectric.buildActivity(CustomeGalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView albums = gallery.galleryHelper.albumList;
        assertEquals(3, albums.getCount());
        // In name order, index 1 is Camera.
        assertTrue("Camera is chosen even though Beach is larger", gallery.galleryHelper.albums.get(1).selected);
        assertEquals(1, gallery.galleryHelper.photoGrid.getCount());
        ImageView thumbnail = gallery.galleryHelper.photoGrid.getChildAt(0).findViewById(R.id.imageViewRow);
        // Each pass waits up to 10 seconds for one more load, then idles the main looper, where
        // the loader shows the decoded bitmap. The loop ends once the thumbnail shows red, the
        // photo's top-left colour.
        while (!(thumbnail.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED)) {
            assertTrue("a thumbnail load finished", loaded.tryAcquire(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Album 2 is Empty, whose only photo file does not exist, so the empty view replaces the
        // grid; album 0, Beach, brings back its 2 photos.
        albums.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, gallery.galleryHelper.emptyView.getVisibility());
        assertEquals(View.INVISIBLE, gallery.galleryHelper.photoGrid.getVisibility());
        albums.performItemClick(null, 0, 0);
        assertEquals(View.GONE, gallery.galleryHelper.emptyView.getVisibility());
        assertEquals(2, gallery.galleryHelper.photoGrid.getCount());

        // Without a Camera album the largest one is chosen.
        media.rows.clear();
        addRows("Aaa", photo, 1);
        addRows("Zoo", photo, 3);
        addRows("Beach", photo, 2);
        gallery = Robolectric.buildActivity(CustomeGalleryActivity.class).setup().get();
        assertTrue(gallery.galleryHelper.albums.get(2).selected);
        assertEquals(3, gallery.galleryHelper.photoGrid.getCount());

        // With no photos at all the picker says so.
        media.rows.clear();
        // With no rows at all, the picker shows its empty view right after setup.
        gallery = Robolectric.buildActivity(CustomeGalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.galleryHelper.emptyView.getVisibility());
    }

    /**
     * Built without the permission, the hub requests READ_MEDIA_IMAGES. A grant shows nothing.
     * Each refusal shows the warning dialog: its settings button dismisses the dialog, opens this
     * app's details page and shows a toast, and its later button only dismisses it.
     */
    @Test
    public void refusedPermissionShowsTheWarning() {
        PhotoPickScreen hub = hub(false);
        // Clears any activity started during setup, so the checks further down see only what the
        // warning's buttons start.
        shadowOf(hub).getNextStartedActivity();
        String[] asked = shadowOf(hub).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        hub.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowDialog.getLatestDialog());

        hub.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.warning_settings).performClick();
        assertFalse(warning.isShowing());
        Intent settings = shadowOf(hub).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + hub.getPackageName(), settings.getData().toString());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());

        hub.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.warning_later).performClick();
        assertFalse(warning.isShowing());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    /**
     * With the permission held, the hub requests nothing. Its three buttons open the creations
     * list, the saved list and the games screen, and the native ad's headline is the test ad's.
     */
    @Test
    public void hubButtonsOpenTheirScreensAndTheAdIsBound() {
        PhotoPickScreen hub = hub(true);
        assertNull(shadowOf(hub).getLastRequestedPermission());
        assertEquals(ViewCreationScreen.class.getName(), startedBy(hub, R.id.open_creations).getComponent().getClassName());
        assertEquals(ViewCreationScreenSaved.class.getName(), startedBy(hub, R.id.open_saved).getComponent().getClassName());
        assertEquals(GameAd.class.getName(), startedBy(hub, R.id.open_games).getComponent().getClassName());
        android.widget.TextView headline = hub.findViewById(R.id.ad_headline);
        assertEquals("Test ad", headline.getText().toString());
    }
}
