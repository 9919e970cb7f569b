// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.view.MotionEvent;

public interface TouchSignalSource {
    void onTouchEvent(MotionEvent a);
}
