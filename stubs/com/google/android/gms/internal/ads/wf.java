// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import dynamic.RemoteObject;

public class wf implements xf {
    public wf(IBinder a) {
    }

    public void z3(RemoteObject<?> a, pa b) throws RemoteException {
    }
}
