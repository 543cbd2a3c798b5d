// Stand-in for a Play services Nearby Connections parcel (the code's name for it): one of the three kinds of nearby device an event can name (the second; the
// first is ConnectionOptions, the third DctDevice), known by its endpoint id.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PeerInfo extends ConnectionPayload {
  /** Reads tag 1 as writeToParcel writes it and skips any other tag. */
  public static final Parcelable.Creator<PeerInfo> CREATOR = new Parcelable.Creator<PeerInfo>() {
    @Override
    public PeerInfo createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      String endpointId = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          endpointId = ComparatorUtils.readString(parcel, header);
        } else {
          ComparatorUtils.skipUnknown(parcel, header);
        }
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new PeerInfo(endpointId);
    }

    @Override
    public PeerInfo[] newArray(int size) {
      return new PeerInfo[size];
    }
  };

  public final String endpointId;

  public PeerInfo(String endpointId) {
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
    ParcelHelper.finishHeader(parcel, header);
  }
}
