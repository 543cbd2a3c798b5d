/*
 * Parcelable holder for a label and a count that writes and reads both values in the same order,
 * so a parcel round trip rebuilds the same values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class LabelCount implements Parcelable {
    public static final Parcelable.Creator<LabelCount> CREATOR = new ParcelCreator2(2);
    final int count;
    final String label;

    public LabelCount(String str, int i) {
        this.label = str;
        this.count = i;
    }

    public LabelCount(Parcel parcel) {
        // Reads must follow writeToParcel's order, string then int; swapping either side misreads
        // the parcel.
        this.label = parcel.readString();
        this.count = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }
}
