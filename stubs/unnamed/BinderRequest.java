// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an endpoint, a label and a callback binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderRequest extends ParcelableBase {
  /** Kind 15 of MultiTypeParcelCreator reads tags 1 to 3 as writeToParcel writes them. */
  public static final Parcelable.Creator<BinderRequest> CREATOR = new MultiTypeParcelCreator(15);

  public String endpointId;
  public String label;
  public IBinder callback;

  public BinderRequest(String endpointId, String label, IBinder callback) {
    this.endpointId = endpointId;
    this.label = label;
    this.callback = callback;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.writeString(parcel, 2, this.label, false);
    ParcelHelper.writeIBinder(parcel, 3, this.callback, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
