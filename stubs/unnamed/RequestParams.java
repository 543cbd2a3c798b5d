// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a request from an endpoint: its id, the service
// id and name, and the device.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class RequestParams extends ParcelableBase {
  /** Kind 0 of ParcelCreatorDispatcher reads tags 1 to 4 as writeToParcel writes them. */
  public static final Parcelable.Creator<RequestParams> CREATOR = new ParcelCreatorDispatcher(0);

  public int requestId;
  public String serviceId;
  public String serviceName;
  public DctDevice device;

  public RequestParams(int requestId, String serviceId, String serviceName, DctDevice device) {
    this.requestId = requestId;
    this.serviceId = serviceId;
    this.serviceName = serviceName;
    this.device = device;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, this.requestId);
    ParcelHelper.writeString(parcel, 2, this.serviceId, false);
    ParcelHelper.writeString(parcel, 3, this.serviceName, false);
    ParcelHelper.writeParcelable(parcel, 4, this.device, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
