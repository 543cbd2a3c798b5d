// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a payload sent to endpoints; status is set by
// ClientBuilder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class OutgoingHeader extends ParcelableBase {
  /** Kind 13 of ParcelCreatorDispatcher reads tags 1 to 8 as writeToParcel writes them. */
  public static final Parcelable.Creator<OutgoingHeader> CREATOR = new ParcelCreatorDispatcher(13);

  public IBinder callback;
  public String[] endpointIds;
  public ParcelablePayload payload;
  public boolean flag;
  public int status;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  public DctDevice metadata;

  /** An empty request that the caller fills field by field. */
  public OutgoingHeader() {}

  public OutgoingHeader(IBinder callback, String[] endpointIds, ParcelablePayload payload, boolean flag, int status, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata) {
    this.callback = callback;
    this.endpointIds = endpointIds;
    this.payload = payload;
    this.flag = flag;
    this.status = status;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeStringArray(parcel, 2, this.endpointIds, false);
    ParcelHelper.writeParcelable(parcel, 3, this.payload, flags, false);
    ParcelHelper.writeBoolean(parcel, 4, this.flag);
    ParcelHelper.writeInt(parcel, 5, this.status);
    ParcelHelper.writeParcelable(parcel, 6, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 7, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 8, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
