// Stands in for Glide's BitmapImageViewTarget (obfuscated x2.b).
package x2;

import android.widget.ImageView;

public class b_2 extends f_2 {
    public b_2(ImageView view) {
        super(view);
    }
}
