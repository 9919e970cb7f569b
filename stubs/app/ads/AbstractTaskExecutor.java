// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public abstract class AbstractTaskExecutor {
    public TaskFuture submit(Runnable a) {
        return null;
    }
}
