/*
 * Opens a fixed support page when a dialog button is pressed, using the context of the
 * DialogRunnable this listener was built with.
 */
package app.ads2;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.m_2;

import services.AdServices;

public final class SupportLinkListener implements DialogInterface.OnClickListener {
    public final DialogRunnable owner;

    public SupportLinkListener(DialogRunnable dialogRunnable) {
        this.owner = dialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        m_2 utils = AdServices.instance.utils;
        // The button index is ignored, so every button this listener is attached to opens the same
        // page.
        m_2.o(owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
