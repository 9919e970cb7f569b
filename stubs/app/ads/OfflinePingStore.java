// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingStore {
    public static int version;

    public static void flush(SQLiteDatabase a, PingCounts b) {
    }
}
