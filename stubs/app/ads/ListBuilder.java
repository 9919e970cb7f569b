// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;
import app.ads.client.ClientInfo;
import java.util.List;

public class ListBuilder {
    public Context context;
    public ListBuilder.Config config;

    public List<Object> getItems() {
        return null;
    }

    public static class Config {
        public ClientInfo clientInfo;
    }
}
