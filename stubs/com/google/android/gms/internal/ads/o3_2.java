// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class o3_2 extends Binder {
    public o3_2(String a) {
    }

    public boolean O3(int a, Parcel b, Parcel c, int d) throws RemoteException {
        return false;
    }
}
