// Stands in for Glide's DrawableImageViewTarget (obfuscated x2.e).
package x2;

import android.widget.ImageView;

public class e_2 extends f_2 {
    public e_2(ImageView view) {
        super(view);
    }
}
