// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import dynamic.RemoteObject;

public interface xf {
    void z3(RemoteObject<?> a, pa b) throws RemoteException;
}
