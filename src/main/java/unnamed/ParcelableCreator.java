package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CREATOR chosen by id. 7 rebuilds a LockPatternView2SavedState. Ids 5 and 6 are still to come:
 * 6 is given both to SingleBooleanParcelable and to LockPatternViewSavedState, which R8 merged.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.id == 7) {
            return new LockPatternView2SavedState(parcel);
        }
        throw new UnsupportedOperationException("ParcelableCreator " + this.id + " is not written yet");
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.id == 7) {
            return new LockPatternView2SavedState[size];
        }
        return new Parcelable[size];
    }
}
