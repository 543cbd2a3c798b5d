// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the connection info of a
// ConnectionInfoRequest. No file
// reads its fields, so it keeps none: it reads past whatever fields it is sent.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends ParcelableBase {
  public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
    @Override
    public ConnectionInfo createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknown(parcel, parcel.readInt());
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new ConnectionInfo();
    }

    @Override
    public ConnectionInfo[] newArray(int size) {
      return new ConnectionInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
