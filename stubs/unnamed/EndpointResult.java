// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the endpoint id that a rotation gives back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EndpointResult extends ParcelableBase {
  /** Kind 10 of MultiTypeParcelCreator reads tags 1 to 1 as writeToParcel writes them. */
  public static final Parcelable.Creator<EndpointResult> CREATOR = new MultiTypeParcelCreator(10);

  public String endpointId;

  /** An empty result; the caller fills endpointId. */
  public EndpointResult(int kind) {
  }

  public EndpointResult(String endpointId) {
    this.endpointId = endpointId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
