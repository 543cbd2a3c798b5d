/*
 * One Parcelable.Creator serving three types by kind: 0 builds RestoreChoice, 1 builds
 * CancellationInfo, and any other value builds AccountSelection. newArray mirrors the same choice.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int sentinel) {
        this.kind = sentinel;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object cancellationInfo;

        switch (kind) {
            case 0:
                cancellationInfo = new RestoreChoice(parcel);
                break;
            case 1:
                // Null check on the parcel.
                parcel.getClass();
                // Reads the reason name, then the role name, then an int flag where non-zero is
                // true; the writer must use this order, and an unknown or null name makes
                // Enum.valueOf throw.
                cancellationInfo = new CancellationInfo(Enum.valueOf(CancellationReason.class, parcel.readString()),
                    Enum.valueOf(MigrateRole.class, parcel.readString()),
                    parcel.readInt() != 0);
                break;
            default:
                cancellationInfo = new AccountSelection(parcel);
        }

        return cancellationInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        switch (kind) {
            case 0:
                array = new RestoreChoice[size];
                break;
            case 1:
                array = new CancellationInfo[size];
                break;
            default:
                array = new AccountSelection[size];
        }

        return array;
    }
}
