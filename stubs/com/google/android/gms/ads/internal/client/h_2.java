// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public abstract class h_2 {
    public Object a() {
        return null;
    }

    public Object b(i0_2 a) throws RemoteException {
        return null;
    }

    public Object c() {
        return null;
    }
}
