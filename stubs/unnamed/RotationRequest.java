// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a request to
// rotate an endpoint id, with the callback binder that the new id is sent back to.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RotationRequest extends ParcelableBase {
  /** Kind 19 of MultiTypeParcelCreator reads tags 1 and 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<RotationRequest> CREATOR = new MultiTypeParcelCreator(19);

  /** The callback that EndpointIdRotationCaller sends the rotated id to; null without a binder. */
  public BinderProxy binder;
  public String endpointId;

  public RotationRequest(IBinder binder, String endpointId) {
    this.binder = binder == null ? null : new BinderProxy(binder, RotationRequest.class.getName()) {};
    this.endpointId = endpointId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, binder == null ? null : binder.binder, false);
    ParcelHelper.writeString(parcel, 2, endpointId, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
