// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a callback, an endpoint, a value and the
// peer's endpoint objects.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class ConnectionMessage extends ParcelableBase {
  /** Kind 11 of ParcelCreatorDispatcher reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionMessage> CREATOR = new ParcelCreatorDispatcher(11);

  public IBinder callback;
  public String endpointId;
  public int value;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public ConnectionMessage(IBinder callback, String endpointId, int value, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata) {
    this.callback = callback;
    this.endpointId = endpointId;
    this.value = value;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeString(parcel, 2, this.endpointId, false);
    ParcelHelper.writeInt(parcel, 3, this.value);
    ParcelHelper.writeParcelable(parcel, 4, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 5, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 6, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
