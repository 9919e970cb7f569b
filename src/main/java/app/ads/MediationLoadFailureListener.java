/*
 * Reports a failed mediation load: it logs the adapter's class name with the error's code, message
 * and domain, then notifies the listener three times, in a fixed order.
 */
package app.ads;

import android.os.RemoteException;

public final class MediationLoadFailureListener implements com.google.android.gms.ads.mediation.b_2 {

    public final com.google.android.gms.internal.ads.lb adapter;
    public final com.google.android.gms.internal.ads.cb listener;

    public MediationLoadFailureListener(com.google.android.gms.internal.ads.lb adapter, com.google.android.gms.internal.ads.cb listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void f(com.google.android.gms.ads.a_2 error) {
        try {
            String description = this.adapter.a.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.a + ". ErrorMessage = " + error.b + ". ErrorDomain = " + error.c;
            AdLog.info(description);
            this.listener.O1(error.a());
            this.listener.R0(error.a, error.b);
            this.listener.w(error.a);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
