// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import android.content.Context;

public final class AdConstants {
    public static AdKey MEASUREMENT_ENABLED;
    public static AdKey DENY_STORAGE;
    public static AdKey FIX_TEXT_ZOOM;
    public static AdKey REPORT_AUDIO_VOLUMES;
    public static AdKey USE_AD_UNIT_JSON;
    public static AdKey USE_DEFAULT_JSON;
    public static AdKey READ_CONSENT_STRING;
    public static AdKey READ_FC_CONSENT;
    public static AdKey READ_IAB_CONSENT;
    public static AdKey APP_ID_TIMEOUT;
    public static AdKey STREAM_TIMEOUT_SECONDS;

    /**
     * In this stub initialize ignores its context and assigns no key, so each key above stays
     * null.
     */
    public static void initialize(Context a) {
    }
}
