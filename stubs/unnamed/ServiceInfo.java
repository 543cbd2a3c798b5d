// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the service info of a TypedConfig. No file
// reads its fields, so it keeps none: it reads past whatever fields it is sent.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceInfo extends ParcelableBase {
  public static final Parcelable.Creator<ServiceInfo> CREATOR = new Parcelable.Creator<ServiceInfo>() {
    @Override
    public ServiceInfo createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new ServiceInfo();
    }

    @Override
    public ServiceInfo[] newArray(int size) {
      return new ServiceInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
