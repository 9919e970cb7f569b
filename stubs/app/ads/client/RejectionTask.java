// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import app.ads.PreloadRequest;

public class RejectionTask implements Runnable {
    public RejectionTask(PreloadRequest a) {
    }

    public void run() {
    }
}
