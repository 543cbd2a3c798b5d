// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a callback, the service id, its
// connection info, a listener and a name.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoRequest extends ParcelableBase {
  /** Kind 16 of ParcelCreatorDispatcher reads tags 1 to 5 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionInfoRequest> CREATOR = new ParcelCreatorDispatcher(16);

  public IBinder callback;
  public String serviceId;
  public ConnectionInfo info;
  public IBinder listener;
  public String name;

  public ConnectionInfoRequest(IBinder callback, String serviceId, ConnectionInfo info, IBinder listener, String name) {
    this.callback = callback;
    this.serviceId = serviceId;
    this.info = info;
    this.listener = listener;
    this.name = name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeString(parcel, 2, this.serviceId, false);
    ParcelHelper.writeParcelable(parcel, 3, this.info, flags, false);
    ParcelHelper.writeIBinder(parcel, 4, this.listener, false);
    ParcelHelper.writeString(parcel, 5, this.name, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
