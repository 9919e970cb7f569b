/*
 * Rebuilds a ResultParcel from a tagged parcel, where field 1 is the text and field 2 the count,
 * and skips unknown fields.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int endPos = ParcelReader.validateHeader(parcel);
		// A missing field 2 leaves the count at 0, and a missing field 1 leaves null, which
		// ResultParcel turns into an empty string.
		int sub = 0;
		String str = null;
		while (parcel.dataPosition() < endPos) {
			int tag = parcel.readInt();
			// Casting to char keeps the low 16 bits of the tag, which hold the field id.
			switch ((char) tag) {
				case 1:
					str = ParcelReader.readString(parcel, tag);
					break;
				case 2:
					sub = ParcelReader.readInt(parcel, tag);
					break;
				default:
					ParcelReader.skipField(parcel, tag);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, endPos);
		return new ResultParcel(str, sub);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ResultParcel[size];
	}
}
