// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import android.content.Context;
import tasks.TaskCompletionSource;

public class ContextRunnable implements Runnable {
    public ContextRunnable(Context a, TaskCompletionSource b) {
    }

    public void run() {
    }
}
