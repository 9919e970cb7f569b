// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface vf {
    String b() throws RemoteException;

    void W1(Bundle a) throws RemoteException;
}
