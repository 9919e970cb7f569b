package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens hand to one another through static fields, and the ads switch.
 */
public class AppConfig {
    /**
     * All fields are static, so every screen shares them. They last only as long as the process.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String fileName;
    public static int saveAction;
    public static boolean pickingImage;
    /** The composed suit picture that SuitAct leaves for TextStickerAct's background. */
    public static Bitmap backgroundBitmap;
    public static String selectedImagePath;
    /** Crop settings for the gallery pick: when enabled, the crop frame is cropWidth by cropHeight. */
    public static boolean cropEnabled;
    public static int cropWidth;
    public static int cropHeight;
    /** The picture that the viewer and the share screen show. */
    public static String imagePath;
    /** Who opened the share screen: 1 the saved-image viewer, 2 the sticker screen after saving. */
    public static int shareType;

    /**
     * Ads are loaded only while the device reports a connected network.
     */
    public static boolean shouldShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
