// Stand-in for Google Mobile Ads' AdLoader background load task (obfuscated name).
package d3;

import android.os.RemoteException;

public class k_2 implements Runnable {
    private final b_2 adLoader;
    private final app.ads.client.p_2 request;

    public k_2(b_2 adLoader, app.ads.client.p_2 request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.c.U2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
        }
    }
}
