// Stands in for Universal-Image-Loader's ImageLoader under the app's name; hands on to the served one, set up on first use.
package imageload;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import loading.LoadingListener;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void displayImage(String uri, ImageView view, DisplayOptions options, LoadingListener listener,
                             ImageLoadingProgressListener progressListener) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext()));
        }
        loader.displayImage(uri, view, options.options, listener, progressListener);
    }
}
