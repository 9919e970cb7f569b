/*
 * Turns client ad events into AdListener calls. A null listener drops every event, and b and c are
 * ignored even when a listener is set.
 */
package app.ads.client;

import app.ads.listener.AdListener;

public final class AdListenerAdapter extends com.google.android.gms.ads.internal.client.k0_2 {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void X(AdResponse loadAdError) {
        AdListener listener = this.listener;
        // toError runs only when a listener exists; with a listener and a null loadAdError, it
        // throws NullPointerException.
        if (listener != null) {
            listener.onAdFailedToLoad(loadAdError.toError());
        }
    }

    @Override
    public final void b() {}

    @Override
    public final void c() {}

    @Override
    public final void d() {
        // With no listener, the close event is dropped; e handles the open event the same way.
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void e() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
