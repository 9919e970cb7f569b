// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.wrapper;

import android.os.IBinder;

public interface ObjectHandle {
    public static abstract class Stub {
        public static ObjectHandle asInterface(IBinder a) {
            return null;
        }
    }
}
