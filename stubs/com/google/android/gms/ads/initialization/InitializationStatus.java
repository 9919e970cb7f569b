// Stand-in for Google Mobile Ads' InitializationStatus (real name; also stands for adinit.InitializationStatus).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
