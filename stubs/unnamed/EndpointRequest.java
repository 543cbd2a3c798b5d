// Stand-in for the Play services Nearby Connections parcel that reports the result of a connection
// (the code's name for it): the endpoint, the status code and message, and which endpoint object
// stands for the peer.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EndpointRequest extends ParcelableBase {
  /** Kind 12 of MultiTypeParcelCreator reads tags 1 to 7 as writeToParcel writes them. */
  public static final Parcelable.Creator<EndpointRequest> CREATOR = new MultiTypeParcelCreator(12);

  public String endpointId;
  public int statusCode;
  public byte[] statusMessage;
  /**
   * Which of the three endpoint objects stands for the peer: 1 alternateEndpoint, 2 endpoint,
   * 3 metadata (ClientBuilder reads it); 0 when only the id is known.
   */
  public int stage;
  public ConnectionPayload alternateEndpoint;
  public ConnectionPayload endpoint;
  public ConnectionPayload metadata;

  public EndpointRequest() {
  }

  public EndpointRequest(String endpointId, int statusCode, byte[] statusMessage, int stage,
      ConnectionPayload alternateEndpoint, ConnectionPayload endpoint, ConnectionPayload metadata) {
    this.endpointId = endpointId;
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
    this.stage = stage;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, endpointId, false);
    ParcelHelper.writeInt(parcel, 2, statusCode);
    ParcelHelper.writeByteArray(parcel, 3, statusMessage, false);
    ParcelHelper.writeInt(parcel, 4, stage);
    ParcelHelper.writeParcelable(parcel, 5, alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 6, endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 7, metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
