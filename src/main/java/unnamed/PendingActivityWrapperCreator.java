package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of PendingActivityWrapper (kind 0), which parcels as its wrapped contract. */
public final class PendingActivityWrapperCreator implements Parcelable.Creator {
    private final int kind;

    public PendingActivityWrapperCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 0) {
            return new PendingActivityWrapper(new PendingActivityContract(IntentHolder.CREATOR.createFromParcel(parcel)));
        }
        throw new IllegalStateException("No pending wrapper kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 0) {
            return new PendingActivityWrapper[size];
        }
        throw new IllegalStateException("No pending wrapper kind " + this.kind);
    }
}
