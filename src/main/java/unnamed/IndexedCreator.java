package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A creator shared by several saved states, chosen by index; 17 is the animation view's saved state. */
public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 17:
                return new AnimationSavedState(parcel);
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (index) {
            case 17:
                return new AnimationSavedState[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }
}
