// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import app.ads.CodecAdapterFactory;
import app.ads.CodecSelector;
import app.ads.VideoEventListener;

public class wz extends jw {
    public wz(Context a, CodecAdapterFactory b, CodecSelector c, Handler d, VideoEventListener e) {
    }
}
