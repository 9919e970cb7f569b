// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package trace;

import android.content.Context;
import app.ads.TraceEvent;

public final class TraceEvents {
    public static TraceEvent newEvent(Context a, int b) {
        return null;
    }
}
