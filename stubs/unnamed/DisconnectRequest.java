// Stand-in for the Play services Nearby Connections parcel that reports a disconnection (the code's
// name for it): the endpoint, why it went, and which endpoint object stands for the peer.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisconnectRequest extends ParcelableBase {
  /** Kind 14 of MultiTypeParcelCreator reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<DisconnectRequest> CREATOR = new MultiTypeParcelCreator(14);

  public String endpointId;
  public int reason;
  public ConnectionPayload alternateEndpoint;
  public ConnectionPayload endpoint;
  public ConnectionPayload metadata;
  /**
   * Which of the three endpoint objects stands for the peer: 1 alternateEndpoint, 2 endpoint,
   * 3 metadata (ClientBuilder reads it); 0 when only the id is known.
   */
  public int stage;

  public DisconnectRequest() {
  }

  public DisconnectRequest(String endpointId, int reason, ConnectionPayload alternateEndpoint,
      ConnectionPayload endpoint, ConnectionPayload metadata, int stage) {
    this.endpointId = endpointId;
    this.reason = reason;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
    this.stage = stage;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, endpointId, false);
    ParcelHelper.writeInt(parcel, 2, reason);
    ParcelHelper.writeParcelable(parcel, 3, alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 4, endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 5, metadata, flags, false);
    ParcelHelper.writeInt(parcel, 6, stage);
    ParcelHelper.finishHeader(parcel, header);
  }
}
