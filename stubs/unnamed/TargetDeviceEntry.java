// Stand-in for a Play services smart-device D2D parcel that ITargetDeviceCallbacks delivers
// (TargetDeviceCallbacksStub), under the code's name for it: one entry of the list that a target-device call answers with.
// guess: no caller reads its fields, so it keeps none: reading passes over the whole safe-parcel
// object (its header and every field), and writing gives an empty object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TargetDeviceEntry extends ParcelableBase {
  public static final Parcelable.Creator<TargetDeviceEntry> CREATOR = new Parcelable.Creator<TargetDeviceEntry>() {
    @Override
    public TargetDeviceEntry createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new TargetDeviceEntry();
    }

    @Override
    public TargetDeviceEntry[] newArray(int size) {
      return new TargetDeviceEntry[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.finishHeader(parcel, header);
  }
}
