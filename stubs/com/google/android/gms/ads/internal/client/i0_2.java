// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;
import app.ads.client.AdRequestConfig;
import app.ads.wrapper.ObjectHandle;
import com.google.android.gms.internal.ads.wa;

public interface i0_2 {
    Object Q2(ObjectHandle a, AdRequestConfig b, String c, wa d, int e) throws RemoteException;

    Object M2(ObjectHandle a, AdRequestConfig b, String c, wa d, int e) throws RemoteException;
}
