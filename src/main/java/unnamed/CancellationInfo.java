/*
 * Immutable value describing a cancelled migration: the reason, the role that started it, and
 * whether data had already moved. Equality and hashing use all three fields. It writes itself to a
 * Parcel as two enum names followed by an int flag, and whatever reads it back must follow that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancellationInfo implements Parcelable {
  public final CancellationReason reason;
  public final MigrateRole originatingDevice;

  public final boolean hasTransferredData;

  public CancellationInfo(CancellationReason reason, MigrateRole originatingDevice,
      boolean hasTransferredData) {
    this.reason = reason;
    this.originatingDevice = originatingDevice;
    this.hasTransferredData = hasTransferredData;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CancellationInfo)) {
      return false;
    }
    CancellationInfo otherInfo = (CancellationInfo) other;
    // Enum fields are compared by identity, which is exact for enum constants.
    if (reason != otherInfo.reason) {
      return false;
    }
    if (originatingDevice != otherInfo.originatingDevice) {
      return false;
    }
    return hasTransferredData == otherInfo.hasTransferredData;
  }

  @Override
  public final int hashCode() {
    // Both enum fields must be non-null here and in writeToParcel, or a NullPointerException is
    // thrown.
    return (((reason.hashCode() * 31) + originatingDevice.hashCode()) * 31)
        + HashUtils.hashBoolean(hasTransferredData);
  }

  @Override
  public final String toString() {
    return "CancellationInfo(CancellationReason=" + reason + ", originatingDevice="
        + originatingDevice + ", hasTransferredData=" + hasTransferredData + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(reason.name());
    dest.writeString(originatingDevice.name());
    dest.writeInt(hasTransferredData ? 1 : 0);
  }

  public static final Parcelable.Creator<CancellationInfo> CREATOR =
      new ParcelCreator(1);
}
