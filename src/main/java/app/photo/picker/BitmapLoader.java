/*
 * Decodes an image file into a downscaled Bitmap and turns it upright according to its EXIF
 * orientation. When no file path is given, it reads one from a content URI. It then reads only the
 * image bounds to pick a power-of-two sample size against the requested limits, decodes at that
 * size, and rotates the result by the EXIF angle.
 */
package app.photo.picker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.lib.activity.ApplicationController;

import java.io.IOException;

public class BitmapLoader {
    static {
        ApplicationController.appFolder.getAbsolutePath();
    }

    /**
     * Callers must pass either realPathParam or a content URI; with neither, the method throws a
     * NullPointerException.
     */
    public static Bitmap decodeSampled(Context context, int maxWidthParam, int maxHeightParam, boolean isContentUri, Uri imageUri, String realPathParam) {
        int maxWidth = maxHeightParam, maxHeight = maxWidthParam; //Just swap width and height
        Bitmap bitmap;
        String realPath = realPathParam;
        if (realPath == null) {
            if (isContentUri) {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(imageUri, proj, null, null, null);
                if (cursor.moveToFirst()) {
                    realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }

                cursor.close();
            } else {
                throw null;
            }
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(realPath, options);

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(realPath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
        }
        // Both the limits and the source sizes are swapped. An image with normal orientation is
        // therefore tested as outWidth against maxWidthParam and outHeight against maxHeightParam,
        // while a 90 or 270 degree image is tested crosswise, the way it will look after rotation.
        int srcWidth = options.outHeight;
        int srcHeight = options.outWidth;
        int inSampleSize;
        if ((orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)
                && (srcWidth > maxHeight || srcHeight > maxWidth)) {
            inSampleSize = Math.min(Math.round((float) srcWidth / (float) maxHeight), Math.round((float) srcHeight / (float) maxWidth));
        } else if (srcWidth <= maxWidth && srcHeight <= maxHeight) {
            inSampleSize = 1;
        } else {
            // Example with limits of 1000 by 800 and a 4000 by 3000 image with normal orientation:
            // round(3000/800) is 4 and round(4000/1000) is 4, so the sample size is 4.
            inSampleSize = Math.min(Math.round((float) srcWidth / (float) maxWidth), Math.round((float) srcHeight / (float) maxHeight));
        }
        // Snaps the value down to 16, 8, 4 or 2, so 12 becomes 8 and 3 becomes 2; 1 and 2 stay as
        // they are, and a 0 from rounding acts as 1 in BitmapFactory.
        if (inSampleSize >= 16) {
            inSampleSize = 16;
        } else if (inSampleSize >= 8) {
            inSampleSize = 8;
        } else if (inSampleSize >= 4) {
            inSampleSize = 4;
        } else if (inSampleSize > 2) {
            inSampleSize = 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(realPath, options);

        // EXIF is read again for the rotation. If decoding returned null, the rotation step throws
        // inside this try and null is returned.
        try {
            ExifInterface exif = new ExifInterface(realPath);

            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();
            float angle = 0;

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                angle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                angle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                angle = 270;
            }

            if (angle != 0) {
                matrix.postRotate(angle);
                Bitmap bitmapTmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = bitmapTmp;
            }
        } catch (Exception e) {
        }

        return bitmap;
    }

}
