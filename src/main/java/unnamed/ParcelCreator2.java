package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A creator shared by several parcelables, chosen by index. */
public final class ParcelCreator2 implements Parcelable.Creator {
    private final int index;

    public ParcelCreator2(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 0:
                return new ParcelableLists(parcel);
            case 2:
                return new LabelCount(parcel);
            case 6:
                return new CheckableSavedState(parcel);
            case 10:
                int resultCode = parcel.readInt();
                return new ActivityResult(resultCode, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (index) {
            case 0:
                return new ParcelableLists[size];
            case 2:
                return new LabelCount[size];
            case 6:
                return new CheckableSavedState[size];
            case 10:
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }
}
