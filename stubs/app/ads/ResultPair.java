// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;
import android.os.Bundle;
import app.ads.client.ClientInfo;
import java.util.List;

public class ResultPair {
    public ResultPair(Context a, ClientInfo b, List<?> c) {
    }

    public ResultPair(String a, String b, Bundle c) {
    }
}
