/*
 * Stands in for a full ad client on the lightweight SDK path. It accepts every setter and listener
 * without effect, and returns null, false or an empty Bundle from its queries. It answers a load
 * request by logging and queuing an ErrorRunnable. Its only state is adLoader.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.e1_2;
import com.google.android.gms.ads.internal.client.h1_2;
import com.google.android.gms.ads.internal.client.k1_2;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.u7_2;

import app.ads.AdContext;
import app.ads.AdLogger;
import app.ads.AdOptions;
import app.ads.wrapper.ObjectHandle;

public final class LightweightAdsClient extends com.google.android.gms.ads.internal.client.y_2 {
    /**
     * Set only by Y1; g still returns null whatever this holds.
     */
    public com.google.android.gms.ads.internal.client.m_2 adLoader;

    @Override
    public final void y() {}

    @Override
    public final void C() {}

    @Override
    public final void O() {}

    @Override
    public final void W() {}

    /**
     * The callback is dropped, so nothing is ever delivered to it.
     */
    @Override
    public final void j3(AdLoadRequest request, com.google.android.gms.ads.internal.client.p_2 callback) {}

    @Override
    public final void A() {}

    /**
     * Logs the missing-services message, queues ErrorRunnable with this client through qe.b
     * instead of running it inline, and returns false.
     */
    @Override
    public final boolean S2(AdLoadRequest request) {
        AdLogger.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        qe.b.post(new ErrorRunnable(this));
        return false;
    }

    @Override
    public final boolean e0() {
        return false;
    }

    @Override
    public final void N0(com.google.android.gms.ads.internal.client.f0_2 listener) {}

    /**
     * The only setter here that keeps its argument.
     */
    @Override
    public final void Y1(com.google.android.gms.ads.internal.client.m_2 adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void g2(com.google.android.gms.ads.internal.client.l0_2 listener) {}

    @Override
    public final void n3(ObjectHandle handle) {}

    /**
     * No handle is exposed. Callers must accept null here and from o, n, g, x, q, j and v.
     */
    @Override
    public final ObjectHandle l() {
        return null;
    }

    @Override
    public final void h3(u7_2 value) {}

    @Override
    public final void R2(com.google.android.gms.ads.internal.client.c0_2 listener) {}

    @Override
    public final String x() {
        return null;
    }

    @Override
    public final k1_2 o() {
        return null;
    }

    @Override
    public final void r0(BooleanTripleParcelable booleanTripleParcelable) {}

    @Override
    public final void X0(AdOptions adOptions) {}

    @Override
    public final void d2(o5_2 value) {}

    @Override
    public final void H3(boolean z) {}

    @Override
    public final void E3(e1_2 listener) {}

    @Override
    public final AdRequestConfig h() {
        return null;
    }

    @Override
    public final void n1(AdRequestConfig adRequestConfig) {}

    @Override
    public final boolean w2() {
        return false;
    }

    @Override
    public final h1_2 n() {
        return null;
    }

    @Override
    public final com.google.android.gms.ads.internal.client.m_2 g() {
        return null;
    }

    @Override
    public final String q() {
        return null;
    }

    @Override
    public final void J1(id value) {}

    @Override
    public final void p2(String str) {}

    @Override
    public final void K3(AdLoader adLoader) {}

    @Override
    public final void y0(String str) {}

    /**
     * Returns a new empty Bundle instead of null, unlike the other getters, so callers can read
     * from it directly.
     */
    @Override
    public final Bundle i() {
        return new Bundle();
    }

    @Override
    public final void N3(AdContext adContext, String str) {}

    @Override
    public final com.google.android.gms.ads.internal.client.f0_2 j() {
        return null;
    }

    @Override
    public final void L3(com.google.android.gms.ads.internal.client.j_2 listener) {}

    @Override
    public final void b2(boolean z) {}

    @Override
    public final void c1(AdSettings adSettings) {}

    @Override
    public final String v() {
        return null;
    }

    @Override
    public final void A3(AdStateListener adStateListener) {}
}
