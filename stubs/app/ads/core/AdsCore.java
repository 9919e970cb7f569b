// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads.core;

import android.content.Context;
import android.media.AudioManager;
import com.google.android.gms.ads.internal.util.m_2;
import com.google.android.gms.internal.ads.ne;

public final class AdsCore {
    public static AdsCore instance;
    public m_2 utils;
    public ne errorReporter;
    public AdsCore.Registry registry;
    public AdsCore.Helper helper;
    public AdsCore.VolumeSource volumeSource;

    public interface Registry {
        Object lookup(Object a);
    }

    public interface VolumeSource {
        float getVolume();
        boolean isMuted();
    }

    public interface Helper {
        int getMinVolume(AudioManager a);
        int getNetworkType(Context a);
    }
}
