/*
 * Empty a_2 subclass: the constructor ignores its activity and a() does nothing.
 */
package app.photoeditor.ui;

import com.lib.activity.ImageDisplayScreen1;

public class ImageAdCallback extends com.google.android.gms.ads.g_2.a_2 {

    public ImageAdCallback(ImageDisplayScreen1 activity) {
    }

    @Override
    public void a() {
    }
}
