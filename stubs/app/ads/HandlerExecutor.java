// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.os.Handler;

public class HandlerExecutor {
    public Handler handler;

    public HandlerExecutor(Handler a) {
    }
}
