// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads2;

import app.ads.ServiceSetProvider;
import java.util.concurrent.Callable;

public class ServiceSetCallable implements Callable<Object> {
    public ServiceSetCallable(ServiceSetProvider a) {
    }

    public Object call() {
        return null;
    }
}
