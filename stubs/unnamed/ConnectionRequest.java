// Stand-in for the Play services Nearby Connections parcel that reports a connection being
// initiated (the code's name for it): what the peer is, how it authenticates and which endpoint
// object stands for it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionRequest extends ParcelableBase {
  /** Kind 11 of MultiTypeParcelCreator reads tags 1 to 13 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionRequest> CREATOR = new MultiTypeParcelCreator(11);

  public String endpointId;
  public String endpointName;
  public String authToken;
  public boolean isIncoming;
  public byte[] rawAuthToken;
  public byte[] endpointInfo;
  public byte[] options;
  public boolean isSecure;
  public int medium;
  /**
   * Which of the three endpoint objects stands for the peer: 1 alternateEndpoint, 2 endpoint,
   * 3 metadata (ClientBuilder reads it); 0 when only the id is known.
   */
  public int stage;
  public ConnectionPayload alternateEndpoint;
  public ConnectionPayload endpoint;
  public ConnectionPayload metadata;

  public ConnectionRequest() {
  }

  public ConnectionRequest(String endpointId, String endpointName, String authToken, boolean isIncoming,
      byte[] rawAuthToken, byte[] endpointInfo, byte[] options, boolean isSecure, int medium,
      ConnectionPayload alternateEndpoint, ConnectionPayload endpoint, ConnectionPayload metadata,
      int stage) {
    this.endpointId = endpointId;
    this.endpointName = endpointName;
    this.authToken = authToken;
    this.isIncoming = isIncoming;
    this.rawAuthToken = rawAuthToken;
    this.endpointInfo = endpointInfo;
    this.options = options;
    this.isSecure = isSecure;
    this.medium = medium;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
    this.stage = stage;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, endpointId, false);
    ParcelHelper.writeString(parcel, 2, endpointName, false);
    ParcelHelper.writeString(parcel, 3, authToken, false);
    ParcelHelper.writeBoolean(parcel, 4, isIncoming);
    ParcelHelper.writeByteArray(parcel, 5, rawAuthToken, false);
    ParcelHelper.writeByteArray(parcel, 6, endpointInfo, false);
    ParcelHelper.writeByteArray(parcel, 7, options, false);
    ParcelHelper.writeBoolean(parcel, 8, isSecure);
    ParcelHelper.writeInt(parcel, 9, medium);
    ParcelHelper.writeParcelable(parcel, 10, alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 11, endpoint, flags, false);
    ParcelHelper.writeInt(parcel, 12, stage);
    ParcelHelper.writeParcelable(parcel, 13, metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
