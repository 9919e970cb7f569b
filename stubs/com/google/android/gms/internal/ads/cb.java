// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import app.ads.client.AdResponse;

public class cb {
    public void O1(AdResponse a) throws RemoteException {
    }

    public void R0(int a, String b) throws RemoteException {
    }

    public void w(int a) throws RemoteException {
    }
}
