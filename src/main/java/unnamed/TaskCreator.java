package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/** The CREATOR of PendingContractTask: a task travels as its bundle (kind 0). */
public final class TaskCreator implements Parcelable.Creator {
    private final int kind;

    public TaskCreator(int kind) {
        this.kind = kind;
    }

    public static PendingContractTask readFromParcel(Parcel parcel) {
        return new PendingContractTask(PersistableBundle.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingContractTask[size];
    }
}
