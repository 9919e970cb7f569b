// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.concurrent.Executor;

public interface AdFuture extends PendingResult {
    Object get();

    void addListener(Runnable a, Executor b);
}
