// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.os.Handler;

public class LogSink extends Handler {
}
