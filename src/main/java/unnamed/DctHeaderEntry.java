package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One header (name and value) of a device-to-device content request, as it travels in a parcel. */
public final class DctHeaderEntry extends ParcelBase {
    /** Kind 6 of ParcelCreatorDispatcher reads ids 1 and 2 as writeToParcel writes them. */
    public static final Parcelable.Creator<DctHeaderEntry> CREATOR = new ParcelCreatorDispatcher(6);
    public String name;
    public String value;

    public DctHeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** An empty entry whose fields the caller sets. */
    public DctHeaderEntry(int kind) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        ComparatorUtils.writeString(parcel, 1, this.name, false);
        ComparatorUtils.writeString(parcel, 2, this.value, false);
        ComparatorUtils.endWrite(parcel, start);
    }
}
