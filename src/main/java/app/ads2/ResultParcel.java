/*
 * Parcelable result holding a text and a count, written as tagged fields 1 and 2 that
 * ResultCreator reads back; a null text is stored as empty.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelWriter;

public final class ResultParcel extends BaseParcelable {

	public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultCreator();

	public final int count;

	public final String text;

	public ResultParcel(String text, int count) {
		this.text = text != null ? text : "";
		this.count = count;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The count header is written by hand below, so its id must stay 2 to match the case
		// ResultCreator reads.
		int scanPos = ParcelWriter.beginObjectHeader(dest, 20293);
		ParcelWriter.writeString(dest, 1, this.text, false);
		int count = this.count;
		// header of field 2: id 2, four bytes of payload
		dest.writeInt(262146);
		dest.writeInt(count);
		ParcelWriter.finishObjectHeader(dest, scanPos);
	}
}
