// Stands in for the ad SDK's media content (renamed), giving the ad's video controller.
package app.ads.client;

import com.google.android.gms.ads.g_2;

public class x_2 {
    public g_2 a() {
        return new g_2();
    }
}
