/*
 * Receives ad-click callbacks both as a binder transaction and as a direct call, and sends each
 * one to the same ClickHandler.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.o3_2;

public final class AdClickListenerStub extends o3_2 implements com.google.android.gms.ads.internal.client.j_2 {
    public final ClickHandler clickHandler;

    public AdClickListenerStub(ClickHandler clickHandler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean O3(int code, Parcel in, Parcel out, int flags) {
        // Only transaction code 1 is handled; any other code returns false without touching out or
        // the handler.
        if (code != 1) {
            return false;
        }
        clickHandler.onClick();
        // Written after onClick, so the reply reports success only once the handler has run.
        out.writeNoException();
        return true;
    }

    @Override
    public final void c() {
        clickHandler.onClick();
    }
}
