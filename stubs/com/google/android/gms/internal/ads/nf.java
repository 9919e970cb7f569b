// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class nf {
    public Context c;
}
