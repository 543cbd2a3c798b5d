package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Error record carried in a parcel, read by ParcelCreatorFactory case 7. */
public final class ErrorParcel extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ErrorParcel> CREATOR = new ParcelCreatorFactory(7);

    public ErrorParcel(Parcel parcel) {
        super(parcel);
    }
}
