// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.telephony.PhoneStateListener;

public class PhoneSignalListener extends PhoneStateListener {
    public PhoneSignalListener(SignalMonitor a) {
    }
}
