/*
 * Saves a view's checked flag after its superclass state, written as one byte that is 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
    boolean checked;

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new ParcelCreator2(6);

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    public CheckableSavedState(Parcel parcel) {
        // The parent state is read first, so the next byte is the flag written after it in
        // writeToParcel.
        super(parcel);
        checked = parcel.readByte() != 0;
    }
}
