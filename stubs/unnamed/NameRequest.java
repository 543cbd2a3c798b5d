// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an endpoint and its name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameRequest extends ParcelableBase {
  /** Kind 18 of MultiTypeParcelCreator reads tags 1 to 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<NameRequest> CREATOR = new MultiTypeParcelCreator(18);

  public String endpointId;
  public String name;

  public NameRequest(String endpointId, String name) {
    this.endpointId = endpointId;
    this.name = name;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.writeString(parcel, 2, this.name, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
