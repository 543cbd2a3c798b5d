package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved state of a lock screen view, read by ParcelCreatorFactory case 1. */
public final class LockState extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LockState> CREATOR = new ParcelCreatorFactory(1);

    public LockState(Parcel parcel) {
        super(parcel);
    }
}
