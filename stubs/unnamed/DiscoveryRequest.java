// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an endpoint event with its settings and the
// peer's endpoint objects.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class DiscoveryRequest extends ParcelableBase {
  /** Kind 16 of MultiTypeParcelCreator reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<DiscoveryRequest> CREATOR = new MultiTypeParcelCreator(16);

  public String endpointId;
  public int code;
  public ParcelSettings settings;
  public int value;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public DiscoveryRequest(String endpointId, int code, ParcelSettings settings, int value, PeerInfo endpoint, DctDevice metadata) {
    this.endpointId = endpointId;
    this.code = code;
    this.settings = settings;
    this.value = value;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.writeInt(parcel, 2, this.code);
    ParcelHelper.writeParcelable(parcel, 3, this.settings, flags, false);
    ParcelHelper.writeInt(parcel, 4, this.value);
    ParcelHelper.writeParcelable(parcel, 5, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 6, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
