package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings record carried in a parcel, read by ParcelCreatorFactory case 3. */
public final class SettingsParcel extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreatorFactory(3);

    public SettingsParcel(Parcel parcel) {
        super(parcel);
    }
}
