/*
 * Reads a strong binder as an ObjectHandle, then recycles that same parcel, so callers must not
 * use it afterward.
 */
package app.ads.client;

import android.os.Parcel;

import app.ads.wrapper.ObjectHandle;

public final class ParcelBinderHelper {
    public static ObjectHandle readBinder(Parcel parcel) {
        ObjectHandle handle = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return handle;
    }
}
