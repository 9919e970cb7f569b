// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.client;

import app.ads2.ExecutorTask;

public class ExecuteRunnable implements Runnable {
    public ExecuteRunnable(ExecutorTask a) {
    }

    public void run() {
    }
}
