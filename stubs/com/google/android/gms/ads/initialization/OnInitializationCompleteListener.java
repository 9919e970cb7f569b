// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (real name; also stands for adinit.InitializationCompleteListener).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
