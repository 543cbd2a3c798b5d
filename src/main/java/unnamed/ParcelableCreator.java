package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CREATOR chosen by id. 5 reads a BooleanPairParcelable (booleans under tags 1 and 2), 7 rebuilds
 * a LockPatternView2SavedState. Id 6 is still to come: it is given both to SingleBooleanParcelable and to LockPatternViewSavedState, which R8 merged.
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
        if (this.id == 5) {
            return readBooleanPair(parcel);
        }
        throw new UnsupportedOperationException("ParcelableCreator " + this.id + " is not written yet");
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.id == 7) {
            return new LockPatternView2SavedState[size];
        }
        if (this.id == 5) {
            return new BooleanPairParcelable[size];
        }
        return new Parcelable[size];
    }

    private static BooleanPairParcelable readBooleanPair(Parcel parcel) {
        int end = ComparatorUtils.readHeader(parcel);
        boolean enabled = false;
        boolean wifiOnly = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int tag = header & 0xFFFF;
            if (tag == 1) {
                enabled = ComparatorUtils.readBoolean(parcel, header);
            } else if (tag == 2) {
                wifiOnly = ComparatorUtils.readBoolean(parcel, header);
            } else {
                ComparatorUtils.skipUnknownField(parcel, header);
            }
        }
        ComparatorUtils.assertFinished(parcel, end);
        return new BooleanPairParcelable(enabled, wifiOnly);
    }
}
