// Stands in for Universal-Image-Loader's ImageLoader (obfuscated b7.d); hands on to the served one, set up on first use.
package b7;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 f() {
        return instance;
    }

    public void c(String uri, ImageView view, c_2 options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext()));
        }
        loader.displayImage(uri, view, options.a);
    }
}
