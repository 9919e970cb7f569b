// Stands in for Universal-Image-Loader's SimpleImageLoadingListener under the app's name; it is the served one.
package loading;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public abstract class LoadingListener extends SimpleImageLoadingListener {
    public LoadingListener(int kind) {
    }
}
