package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of the pending contracts, chosen by kind: 0 reads a PendingActivityContract. */
public final class PendingActivityContractCreator implements Parcelable.Creator {
    private final int kind;

    public PendingActivityContractCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 0) {
            // PendingActivityContract.writeToParcel writes its intent holder alone.
            return new PendingActivityContract(IntentHolder.CREATOR.createFromParcel(parcel));
        }
        throw new IllegalStateException("No pending contract kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 0) {
            return new PendingActivityContract[size];
        }
        throw new IllegalStateException("No pending contract kind " + this.kind);
    }
}
