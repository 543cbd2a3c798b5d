// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the kind that MultiTypeParcelCreator builds for
// any id it has no case for.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class FallbackRequest extends ParcelableBase {
  /** Kind 20 of MultiTypeParcelCreator reads tags 1 to 4 as writeToParcel writes them. */
  public static final Parcelable.Creator<FallbackRequest> CREATOR = new MultiTypeParcelCreator(20);

  public String name;
  public int value;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public FallbackRequest(String name, int value, PeerInfo endpoint, DctDevice metadata) {
    this.name = name;
    this.value = value;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.name, false);
    ParcelHelper.writeInt(parcel, 2, this.value);
    ParcelHelper.writeParcelable(parcel, 3, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 4, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
