package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Status record carried in a parcel, read by ParcelCreatorFactory case 6. */
public final class StatusParcel extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorFactory(6);

    public StatusParcel(Parcel parcel) {
        super(parcel);
    }
}
