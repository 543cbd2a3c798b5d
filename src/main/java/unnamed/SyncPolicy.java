package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Sync policy carried in a parcel, read by ParcelCreatorFactory case 9. */
public final class SyncPolicy extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SyncPolicy> CREATOR = new ParcelCreatorFactory(9);

    public SyncPolicy(Parcel parcel) {
        super(parcel);
    }
}
