package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of RomanescoCode (index 1): reads back the safe-parcel object that its
 * writeToParcel writes, whose field 2 is the Integer value (left out when null).
 */
public final class RomanescoParcelCreator<T> implements Parcelable.Creator<T> {
    private final int index;

    public RomanescoParcelCreator(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        if (index != 1) {
            throw new IllegalStateException("No parcelable at index " + index);
        }
        Integer value = null;
        int end = ComparatorUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                value = ComparatorUtils.readInt(parcel, header);
            } else {
                ComparatorUtils.skipUnknownField(parcel, header);
            }
        }
        ComparatorUtils.assertFinished(parcel, end);
        return (T) new RomanescoCode(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new RomanescoCode[size];
    }
}
