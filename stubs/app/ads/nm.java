// Stands in for the ad SDK's native ad implementation (renamed), with its icon image.
package app.ads;

import android.graphics.drawable.Drawable;

public abstract class nm extends q3.b_2 {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}
