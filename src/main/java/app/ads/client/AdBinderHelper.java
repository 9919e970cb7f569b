/*
 * Reads a strong binder from parcel as an ObjectHandle, then recycles reply instead of parcel, so
 * the caller still owns parcel.
 */
package app.ads.client;

import android.os.Parcel;

import app.ads.ParcelHelper;
import app.ads.wrapper.ObjectHandle;

public final class AdBinderHelper {
    public static ObjectHandle readBinderWithReply(Parcel parcel, Parcel reply) {
        ObjectHandle handle = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
        ParcelHelper.recycle(reply);
        return handle;
    }
}
