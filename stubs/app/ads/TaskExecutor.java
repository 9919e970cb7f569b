// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.concurrent.Callable;

public interface TaskExecutor {
    PendingResult submit(Callable<?> a);
}
