/*
 * Turns an error callback into an AdEventValue made from the error's b, c and d fields and passes
 * it to the stored callback.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.d1_2;
import com.google.android.gms.ads.internal.client.w1_2;

import app.ads.api.AdEventCallback;
import app.ads.api.AdEventValue;

public final class ErrorCallbackForwarder extends d1_2 {
    public final AdEventCallback callback;

    public ErrorCallbackForwarder(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void I0(w1_2 error) {
        AdEventCallback cb = this.callback;
        // A null callback drops the error unread; with a callback, a null error throws
        // NullPointerException.
        if (cb != null) {
            cb.onEvent(new AdEventValue(error.b, error.c, error.d));
        }
    }
}
