package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Result record carried in a parcel, read by ParcelCreatorFactory case 11. */
public final class ResultParcel extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreatorFactory(11);

    public ResultParcel(Parcel parcel) {
        super(parcel);
    }
}
