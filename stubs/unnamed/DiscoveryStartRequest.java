// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a request to discover: a callback, the
// service id, the discovery options, a listener, data and a name.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoveryStartRequest extends ParcelableBase {
  /** Kind 15 of ParcelCreatorDispatcher reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<DiscoveryStartRequest> CREATOR = new ParcelCreatorDispatcher(15);

  public IBinder callback;
  public String serviceId;
  public DiscoveryOptions options;
  public IBinder listener;
  public byte[] data;
  public String name;

  public DiscoveryStartRequest(IBinder callback, String serviceId, DiscoveryOptions options, IBinder listener, byte[] data, String name) {
    this.callback = callback;
    this.serviceId = serviceId;
    this.options = options;
    this.listener = listener;
    this.data = data;
    this.name = name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeString(parcel, 2, this.serviceId, false);
    ParcelHelper.writeParcelable(parcel, 3, this.options, flags, false);
    ParcelHelper.writeIBinder(parcel, 4, this.listener, false);
    ParcelHelper.writeByteArray(parcel, 5, this.data, false);
    ParcelHelper.writeString(parcel, 6, this.name, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
