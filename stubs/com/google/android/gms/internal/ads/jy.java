// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.AdConfiguration;
import app.ads.CandidateSelection;
import app.ads.SignalQueue;
import app.ads.SignalSlot;
import java.util.Map;

public class jy {
    public CandidateSelection d;
    public Map<Integer, Object> e;
    public SignalQueue f;
    public AdConfiguration g;

    public SignalSlot n() {
        return null;
    }
}
