// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import app.ads.AudioEventListener;
import app.ads.CodecAdapterFactory;
import app.ads.CodecSelector;

public class ty extends jw {
    public ty(Context a, CodecAdapterFactory b, CodecSelector c, Handler d, AudioEventListener e, ry f) {
    }
}
