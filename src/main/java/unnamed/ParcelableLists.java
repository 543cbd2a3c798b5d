/*
 * Parcelable carrier for a list of strings and a list of ParcelableItem objects; writeToParcel
 * writes them in that order and the Parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableLists implements Parcelable {

    public static final Parcelable.Creator<ParcelableLists> CREATOR = new ParcelCreator2(0);
    final List stringList;
    final List typedList;

    public ParcelableLists(List stringList, List typedList) {
        this.stringList = stringList;
        this.typedList = typedList;
    }

    public ParcelableLists(Parcel parcel) {
        this.stringList = parcel.createStringArrayList();
        this.typedList = parcel.createTypedArrayList(ParcelableItem.CREATOR);
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.typedList);
    }
}
