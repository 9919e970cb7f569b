// Stands in for Glide's GifDrawable (obfuscated r2.c); only its class is used.
package r2;

import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable {
}
