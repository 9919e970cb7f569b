package adbinding;

import android.widget.TextView;

import q3.b_2;

/**
 * Returns the ad's body text, or null when the ad has none. Called once the headline is bound.
 */
public final class BodyAvailabilityChecker {

    /**
     * headlineView is not read; callers must handle a null result.
     */
    public static String check(b_2 nativeAd, TextView headlineView) {
        return nativeAd.c();
    }
}
