// Stand-in for the Play services Nearby Connections parcel that reports a connection's bandwidth
// (the code's name for it): the peer's id, the link's quality, medium and speeds, and which of the
// three endpoint objects stands for the peer.
package unnamed;

import android.os.Parcel;

public final class EndpointInfoRequest extends ParcelableBase {
  public String endpointId;
  public int minBandwidth;
  public int medium;
  /**
   * Which of the three endpoint objects stands for the peer: 1 alternateEndpoint, 2 endpoint,
   * 3 metadata (ClientBuilder reads it); 0 when only the id is known.
   */
  public int stage;
  public ConnectionPayload alternateEndpoint;
  public ConnectionPayload endpoint;
  public ConnectionPayload metadata;
  public int qualityLevel;
  public int signalStrength;
  public int frequency;
  public int channel;
  public int maxBandwidth;
  public int txPower;
  public String localAddress;
  public String remoteAddress;
  public int uploadKbps;
  public int downloadKbps;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, endpointId, false);
    ParcelHelper.writeInt(parcel, 2, minBandwidth);
    ParcelHelper.writeInt(parcel, 3, medium);
    ParcelHelper.writeInt(parcel, 4, stage);
    ParcelHelper.writeParcelable(parcel, 5, alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 6, endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 7, metadata, flags, false);
    ParcelHelper.writeInt(parcel, 8, qualityLevel);
    ParcelHelper.writeInt(parcel, 9, signalStrength);
    ParcelHelper.writeInt(parcel, 10, frequency);
    ParcelHelper.writeInt(parcel, 11, channel);
    ParcelHelper.writeInt(parcel, 12, maxBandwidth);
    ParcelHelper.writeInt(parcel, 13, txPower);
    ParcelHelper.writeString(parcel, 14, localAddress, false);
    ParcelHelper.writeString(parcel, 15, remoteAddress, false);
    ParcelHelper.writeInt(parcel, 16, uploadKbps);
    ParcelHelper.writeInt(parcel, 17, downloadKbps);
    ParcelHelper.finishHeader(parcel, header);
  }
}
