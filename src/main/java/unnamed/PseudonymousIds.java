package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The pseudonymous ids of several accounts (IPseudonymousIdCallbacks transaction 6, PseudonymousIdCallbacksStub).
 * guess: written from that caller, which only reads it through CREATOR; it carries the account/pseudonym pairs
 * that transaction 4 sends as a bare list of IdPair.
 */
public final class PseudonymousIds extends ParcelBase {

    public static final Parcelable.Creator<PseudonymousIds> CREATOR = new Parcelable.Creator<PseudonymousIds>() {
        @Override
        public PseudonymousIds createFromParcel(Parcel parcel) {
            return new PseudonymousIds(parcel);
        }

        @Override
        public PseudonymousIds[] newArray(int size) {
            return new PseudonymousIds[size];
        }
    };

    public final List<IdPair> ids;

    public PseudonymousIds(Parcel parcel) {
        this.ids = parcel.createTypedArrayList(IdPair.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.ids);
    }
}
