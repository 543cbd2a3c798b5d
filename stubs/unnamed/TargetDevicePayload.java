// Stand-in for a Play services smart-device D2D parcel that ITargetDeviceCallbacks delivers
// (TargetDeviceCallbacksStub), under the code's name for it: the payload that a target-device call answers with.
// guess: no caller reads its fields, so it keeps none: reading passes over the whole safe-parcel
// object (its header and every field), and writing gives an empty object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TargetDevicePayload extends ParcelableBase {
  public static final Parcelable.Creator<TargetDevicePayload> CREATOR = new Parcelable.Creator<TargetDevicePayload>() {
    @Override
    public TargetDevicePayload createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new TargetDevicePayload();
    }

    @Override
    public TargetDevicePayload[] newArray(int size) {
      return new TargetDevicePayload[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.finishHeader(parcel, header);
  }
}
