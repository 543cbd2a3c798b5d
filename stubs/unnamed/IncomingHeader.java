// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an incoming connection: two callbacks, the
// request options, the peer's endpoint objects and a name; status is set by ClientBuilder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class IncomingHeader extends ParcelableBase {
  /** Kind 12 of ParcelCreatorDispatcher reads tags 1 to 9 as writeToParcel writes them. */
  public static final Parcelable.Creator<IncomingHeader> CREATOR = new ParcelCreatorDispatcher(12);

  public IBinder callback;
  public IBinder listener;
  public ConnectionRequestOptions options;
  public PeerInfo localEndpoint;
  public int status;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  /** The remote endpoint's id (ServiceRequest kinds 7 and 9 accept the connection it names). */
  public String name;
  public DctDevice metadata;

  /** An empty request that the caller fills field by field. */
  public IncomingHeader() {}

  public IncomingHeader(IBinder callback, IBinder listener, ConnectionRequestOptions options, PeerInfo localEndpoint, int status, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata, String name) {
    this.callback = callback;
    this.listener = listener;
    this.options = options;
    this.localEndpoint = localEndpoint;
    this.status = status;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
    this.name = name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeIBinder(parcel, 2, this.listener, false);
    ParcelHelper.writeParcelable(parcel, 3, this.options, flags, false);
    ParcelHelper.writeParcelable(parcel, 4, this.localEndpoint, flags, false);
    ParcelHelper.writeInt(parcel, 5, this.status);
    ParcelHelper.writeParcelable(parcel, 6, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 7, this.endpoint, flags, false);
    ParcelHelper.writeString(parcel, 8, this.name, false);
    ParcelHelper.writeParcelable(parcel, 9, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
