// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.SignalContext;
import app.ads.SignalParams;
import app.ads.SignalSlot;

public class bl {
    public bl(SignalSlot a, SignalContext b, SignalParams c) {
    }
}
