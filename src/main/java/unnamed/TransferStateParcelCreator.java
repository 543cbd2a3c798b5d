package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TransferStateParcel (the saved back stack) from a parcel. */
final class TransferStateParcelCreator implements Parcelable.Creator<TransferStateParcel> {
    @Override
    public TransferStateParcel createFromParcel(Parcel in) {
        return new TransferStateParcel(in);
    }

    @Override
    public TransferStateParcel[] newArray(int size) {
        return new TransferStateParcel[size];
    }
}
