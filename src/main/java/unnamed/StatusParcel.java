package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Status record carried in a parcel, read by ParcelCreatorFactory case 6. Its status is the one
 * the sender put under "status" in the bundle, or an internal error (code 8) when it put none.
 */
public final class StatusParcel extends BundleParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorFactory(6);

    public final Status status;

    public StatusParcel(Parcel parcel) {
        super(parcel);
        state.setClassLoader(Status.class.getClassLoader());
        Status sent = state.getParcelable("status");
        this.status = sent != null ? sent : Status.d;
    }
}
