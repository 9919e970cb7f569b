// Stands in for Glide's RequestManager (obfuscated com.bumptech.glide.i).
package com.bumptech.glide;

import android.content.Context;

public class i_2 {
    public static final w2.g_2 r = new w2.g_2();

    public final b_2 a;
    public final Context b;

    public i_2(b_2 glide, Context context) {
        a = glide;
        b = context;
    }
}
