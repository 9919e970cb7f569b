// Stands in for Glide (obfuscated com.bumptech.glide.b) with its RequestManagerRetriever.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private static b_2 glide;

    public final RequestManagerRetriever f = new RequestManagerRetriever();

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    public class RequestManagerRetriever {
        /**
         * Makes a new manager each call, while Glide reuses one per activity.
         */
        public i_2 b(Activity activity) {
            return new i_2(b_2.this, activity);
        }
    }
}
