// Stand-in for a Play services request parcel (the code's name for it): a request of the composite request
// service (ServiceRequest kind 5), its header and its body, each a parcel the caller gives.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompositeRequest extends ParcelableBase {
  public final Parcelable header;
  public final Parcelable body;

  public CompositeRequest(Parcelable header, Parcelable body) {
    this.header = header;
    this.body = body;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, this.header, flags, false);
    ParcelHelper.writeParcelable(parcel, 2, this.body, flags, false);
    ParcelHelper.finishHeader(parcel, start);
  }
}
