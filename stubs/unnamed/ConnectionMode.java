// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an event about an endpoint; value says which
// of the three endpoint objects stands for the peer (1, 2 or 3, as in DisconnectRequest).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class ConnectionMode extends ParcelableBase {
  /** Kind 9 of MultiTypeParcelCreator reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionMode> CREATOR = new MultiTypeParcelCreator(9);

  public String endpointId;
  public int reason;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  public DctDevice metadata;
  public int value;

  public ConnectionMode(String endpointId, int reason, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata, int value) {
    this.endpointId = endpointId;
    this.reason = reason;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.writeInt(parcel, 2, this.reason);
    ParcelHelper.writeParcelable(parcel, 3, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 4, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 5, this.metadata, flags, false);
    ParcelHelper.writeInt(parcel, 6, this.value);
    ParcelHelper.finishHeader(parcel, header);
  }
}
