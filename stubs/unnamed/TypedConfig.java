// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a label, its service info, a level and the peer's
// endpoint objects.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class TypedConfig extends ParcelableBase {
  /** Kind 3 of ParcelCreatorDispatcher reads tags 1 to 6 as writeToParcel writes them. */
  public static final Parcelable.Creator<TypedConfig> CREATOR = new ParcelCreatorDispatcher(3);

  public String label;
  public ServiceInfo info;
  public int level;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public TypedConfig(String label, ServiceInfo info, int level, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata) {
    this.label = label;
    this.info = info;
    this.level = level;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.label, false);
    ParcelHelper.writeParcelable(parcel, 2, this.info, flags, false);
    ParcelHelper.writeInt(parcel, 3, this.level);
    ParcelHelper.writeParcelable(parcel, 4, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 5, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 6, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
