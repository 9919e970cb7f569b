// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package services;

import com.google.android.gms.ads.internal.util.m_2;

public final class AdServices {
    public static AdServices instance;
    public m_2 utils;
}
