// Stand-in for Play services LifecycleCallback.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle a) {
    }

    public void d() {
    }

    public void f() {
    }

    public void g() {
    }
}
