// Stands in for Universal-Image-Loader's DisplayImageOptions under the app's name; builds the served one.
package imageload;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class DisplayOptions {
    final DisplayImageOptions options;

    DisplayOptions(DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        public int loadingRes;
        public int emptyRes;
        public boolean cacheInMemory;

        public DisplayOptions build() {
            return new DisplayOptions(new DisplayImageOptions.Builder().showImageOnLoading(loadingRes)
                    .showImageForEmptyUri(emptyRes).cacheInMemory(cacheInMemory).build());
        }
    }
}
