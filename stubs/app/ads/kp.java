// Stands in for the ad SDK's shared background executor holder (renamed).
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class kp {
    public static Executor b = Executors.newSingleThreadExecutor();
}
