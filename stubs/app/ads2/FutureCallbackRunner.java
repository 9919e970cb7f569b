// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

import app.ads.AdFuture;
import app.ads.LoaderCallback;

public class FutureCallbackRunner implements Runnable {
    public FutureCallbackRunner(AdFuture a, LoaderCallback b) {
    }

    public void run() {
    }
}
