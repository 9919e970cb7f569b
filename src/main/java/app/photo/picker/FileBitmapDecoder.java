/*
 * Decodes an image file into a Bitmap near a target size, sampled down by a power of two and
 * turned upright according to its EXIF orientation. It reads only the bounds from one stream,
 * chooses the sample size, decodes from a second stream, rotates the result, and then closes the
 * stream. A file that cannot be opened gives null.
 */
package app.photo.picker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileBitmapDecoder {
    /**
     * targetWidth carries both limits: x is the width and y is the height.
     */
    public static Bitmap decodeSampledFile(String path,  Point targetWidth) {
        //First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            InputStream inputStream = new FileInputStream(path);
            options.inJustDecodeBounds = true;
            // The decode below opens a new stream, because this pass has already consumed this one.
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
        } catch (IOException e) {
            return null;
        }
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
        }

        int maxWidth = targetWidth.x;
        int maxHeight = targetWidth.y;

        // Because the source sizes are swapped, an image with normal orientation is tested as
        // outWidth against x and outHeight against y, and a 90 or 270 degree image is tested
        // crosswise, the way it will look after rotation.
        int srcWidth = options.outHeight;
        int srcHeight = options.outWidth;

        int inSampleSize;
        if ((orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)
                && (srcWidth > maxWidth || srcHeight > maxHeight)) {
            inSampleSize = Math.min(Math.round((float) srcWidth / (float) maxWidth), Math.round((float) srcHeight / (float) maxHeight));
        } else if (srcWidth <= maxHeight && srcHeight <= maxWidth) {
            inSampleSize = 1;
        } else {
            // Example with Point(1080, 1920) and a 4000 by 3000 image with normal orientation:
            // round(3000/1920) is 2 and round(4000/1080) is 4, so the smaller value, 2, is used.
            inSampleSize = Math.min(Math.round((float) srcWidth / (float) maxHeight), Math.round((float) srcHeight / (float) maxWidth));
        }
        // The same snapping as in BitmapLoader: the value becomes 16, 8, 4 or 2, and 3 becomes 2.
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

        InputStream inputStream;
        try {
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);

        try {
            ExifInterface exif = new ExifInterface(path);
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

            // The unrotated bitmap is recycled once the rotated copy exists. If decoding returned
            // null, this block throws and null is returned.
            if (angle != 0) {
                matrix.postRotate(angle);
                Bitmap bitmapTmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = bitmapTmp;
            }
        } catch (Exception e) {
        }

        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
