// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.ue;

public class StreamRequest {
    public Object lock;
    public boolean started;
    public ue result;
    public fd params;
    public StreamRequest.Listener listener;

    public interface Listener {
        void onStart();
    }
}
