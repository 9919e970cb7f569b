// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;

public class TraceLogger {
    public Context context;
    public TraceLogger.Formatter formatter;
    public TraceLogger.Sink sink;

    public interface Formatter {
        String format(String a);
    }

    public interface Sink {
        void submit(Object a);
    }
}
