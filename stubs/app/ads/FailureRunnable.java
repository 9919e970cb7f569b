// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import tasks.TaskCompletionSource;

public class FailureRunnable implements Runnable {
    public FailureRunnable(TaskCompletionSource a) {
    }

    public void run() {
    }
}
