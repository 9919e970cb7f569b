/*
 * Forwards three of its five overridden callbacks to the wrapped listener: b calls a, g calls c
 * and h calls b.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.m1_2;

import java.util.Objects;

public final class AdEventAdapter extends m1_2 {
    public final com.google.android.gms.ads.g_2.a_2 listener;

    public AdEventAdapter(com.google.android.gms.ads.g_2.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void b() {
        this.listener.a();
    }

    @Override
    public final void e2(boolean z) {
        // Only checks the listener. It throws NullPointerException when the listener is null and
        // does nothing otherwise; f does the same.
        Objects.requireNonNull(this.listener);
    }

    @Override
    public final void f() {
        Objects.requireNonNull(this.listener);
    }

    @Override
    public final void g() {
        this.listener.c();
    }

    @Override
    public final void h() {
        this.listener.b();
    }
}
