// Stands in for Glide's ImageViewTarget (obfuscated x2.f): the loaded drawable goes into its ImageView.
package x2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class f_2 {
    public final ImageView b;

    public f_2(ImageView view) {
        b = view;
    }

    public void a(Drawable resource) {
        b.setImageDrawable(resource);
    }
}
