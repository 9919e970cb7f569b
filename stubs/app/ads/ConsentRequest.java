// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;

public class ConsentRequest {
    public Context context;
}
