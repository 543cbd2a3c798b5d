package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Sync record carried in a parcel, read by ParcelCreatorFactory case 8. */
public final class SyncRecord extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SyncRecord> CREATOR = new ParcelCreatorFactory(8);

    public SyncRecord(Parcel parcel) {
        super(parcel);
    }
}
