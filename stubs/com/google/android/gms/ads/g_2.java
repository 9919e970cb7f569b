// Stand-in for Google Mobile Ads' VideoController (obfuscated name).
package com.google.android.gms.ads;

public class g_2 {

    /** hasVideoContent(): the test ad has no video. */
    public boolean a() {
        return false;
    }

    /** setVideoLifecycleCallbacks(..): no video, so nothing to call back. */
    public void b(a_2 callbacks) {
    }

    /** VideoLifecycleCallbacks */
    public static abstract class a_2 {

        /** onVideoEnd() */
        public void a() {
        }

        /** onVideoPause() */
        public void b() {
        }

        /** onVideoPlay() */
        public void c() {
        }
    }
}
