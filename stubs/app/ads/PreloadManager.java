// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.wk;
import java.util.concurrent.ScheduledExecutorService;

public class PreloadManager {
    public PreloadManager.Loader loader;
    public ScheduledExecutorService scheduler;
    public AdExecutor executor;

    public interface Loader {
        AdFuture load(AdRequestInfo a, wk b);
    }
}
