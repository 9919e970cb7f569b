// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zd {
    void n(vf a) throws RemoteException;
}
