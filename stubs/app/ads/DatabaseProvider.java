// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseProvider {
    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
