package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The photos backup service's permission status update: whether the required permissions are granted, and how far asking for them got. */
public final class PermissionStatus implements Parcelable {
    public static final Parcelable.Creator<PermissionStatus> CREATOR = new Parcelable.Creator<PermissionStatus>() {
        @Override
        public PermissionStatus createFromParcel(Parcel parcel) {
            return new PermissionStatus(parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public PermissionStatus[] newArray(int size) {
            return new PermissionStatus[size];
        }
    };

    public final boolean areRequiredPermissionsGranted;
    public final int permissionAskingState;

    public PermissionStatus(boolean areRequiredPermissionsGranted, int permissionAskingState) {
        this.areRequiredPermissionsGranted = areRequiredPermissionsGranted;
        this.permissionAskingState = permissionAskingState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(areRequiredPermissionsGranted ? 1 : 0);
        parcel.writeInt(permissionAskingState);
    }
}
