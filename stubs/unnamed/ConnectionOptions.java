// Stand-in for a Play services Nearby Connections parcel (the code's name for it): one of the three kinds of nearby device an event can name (the first; the
// second is PeerInfo, the third DctDevice), known by its endpoint id.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionOptions extends ConnectionPayload {
  /** Reads tag 1 as writeToParcel writes it and skips any other tag. */
  public static final Parcelable.Creator<ConnectionOptions> CREATOR = new Parcelable.Creator<ConnectionOptions>() {
    @Override
    public ConnectionOptions createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      String endpointId = null;
      byte[] endpointInfo = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          endpointId = ComparatorUtils.readString(parcel, header);
        } else if ((char) header == 2) {
          endpointInfo = ComparatorUtils.readByteArray(parcel, header);
        } else {
          ComparatorUtils.skipUnknown(parcel, header);
        }
      }
      ComparatorUtils.finishHeader(parcel, end);
      ConnectionOptions device = new ConnectionOptions(endpointId);
      device.endpointInfo = endpointInfo;
      return device;
    }

    @Override
    public ConnectionOptions[] newArray(int size) {
      return new ConnectionOptions[size];
    }
  };

  public final String endpointId;
  /** What the device says of itself, when it was given; null otherwise. */
  public byte[] endpointInfo;
  /** The device's addresses (EndpointAddress) that EndpointBuilder gave; not parcelled. */
  public final java.util.List addresses = new java.util.ArrayList();

  public ConnectionOptions(String endpointId) {
    this.endpointId = endpointId;
  }

  @Override
  public String getId() {
    return endpointId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, endpointId, false);
    ParcelHelper.writeByteArray(parcel, 2, endpointInfo, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
