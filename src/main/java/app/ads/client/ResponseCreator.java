/*
 * Rebuilds an AdResponse from a framed parcel: a code, a message, a domain, an optional nested
 * cause and a binder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.ParcelReader;

public final class ResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Holds the end data position of the framed block and serves as the loop bound.
        int commandByteCount = ParcelReader.readHeader(parcel);

        // Any field missing from the parcel keeps these defaults: null, or 0 for code.
        String message = null;
        String domain = null;
        AdResponse cause = null;
        IBinder mediator = null;
        int code = 0;
        while (parcel.dataPosition() < commandByteCount)
        {
            int first = parcel.readInt();
            switch ((char) first)
            {
                case 1:

                    code = ParcelReader.readInt(parcel, first);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, first);
                    break;
                case 3:
                    domain = ParcelReader.readString(parcel, first);
                    break;

                case 4:
                    // The cause is read with AdResponse.CREATOR itself, so a chain of causes is
                    // rebuilt one level for each nested field 4.
                    cause = ParcelReader.readParcelable(parcel, first, AdResponse.CREATOR);
                    break;

                case 5:
                    mediator = ParcelReader.readBinder(parcel, first);
                    break;

                // Skipping unknown field numbers lets the loop move past fields this reader has no
                // case for.
                default:
                  ParcelReader.skipField(parcel, first);
                    break;
            }
        }
         ParcelReader.finishHeader(parcel, commandByteCount);

        return new AdResponse(code, message, domain, cause, mediator);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AdResponse[i];
    }
}
