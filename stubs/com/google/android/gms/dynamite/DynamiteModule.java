// Stand-in for Play services DynamiteModule.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public class DynamiteModule {
    public static Object b;

    /**
     * Always null; the public load returns a module or throws.
     */
    public static DynamiteModule d(Context a, Object b, String c) throws Exception {
        return null;
    }

    public IBinder c(String a) throws Exception {
        return null;
    }
}
