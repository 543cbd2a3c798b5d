package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Theme record carried in a parcel, read by ParcelCreatorFactory case 16. */
public final class ThemeRecord extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ThemeRecord> CREATOR = new ParcelCreatorFactory(16);

    public ThemeRecord(Parcel parcel) {
        super(parcel);
    }
}
