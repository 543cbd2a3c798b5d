package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pseudonymous id that the pseudonymous-id service hands back (IPseudonymousIdCallbacks transaction 1,
 * PseudonymousIdCallbacksStub). guess: written from that caller, which only reads it through CREATOR; it carries
 * the id string, as IdPair carries its pseudonym.
 */
public final class PseudonymousId extends ParcelBase {

    public static final Parcelable.Creator<PseudonymousId> CREATOR = new Parcelable.Creator<PseudonymousId>() {
        @Override
        public PseudonymousId createFromParcel(Parcel parcel) {
            return new PseudonymousId(parcel);
        }

        @Override
        public PseudonymousId[] newArray(int size) {
            return new PseudonymousId[size];
        }
    };

    public final String value;

    public PseudonymousId(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
