package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

/** A one-way device-to-device message (the service it is for and its bytes), as it travels in a parcel. */
public final class DctBytesMessage extends ParcelBase {
    /** Kind 8 of ParcelCreatorDispatcher reads ids 1 and 2 as writeToParcel writes them. */
    public static final Parcelable.Creator<DctBytesMessage> CREATOR = new ParcelCreatorDispatcher(8);
    public String serviceId;
    public ParcelByteArray content;

    public DctBytesMessage(String serviceId, ParcelByteArray content) {
        this.serviceId = serviceId;
        this.content = content;
    }

    /** An empty message whose fields the caller sets. */
    public DctBytesMessage(int kind) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ComparatorUtils.beginWrite(parcel, 20293);
        ComparatorUtils.writeString(parcel, 1, this.serviceId, false);
        ComparatorUtils.writeParcelable(parcel, 2, this.content, flags, false);
        ComparatorUtils.endWrite(parcel, start);
    }
}
