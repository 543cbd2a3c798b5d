// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a request with three callback binders, a name,
// bytes, a value and the peer's endpoint objects.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class SessionRequest extends ParcelableBase {
  /** Kind 7 of MultiTypeParcelCreator reads tags 1 to 9 as writeToParcel writes them. */
  public static final Parcelable.Creator<SessionRequest> CREATOR = new MultiTypeParcelCreator(7);

  public IBinder callback;
  public IBinder secondCallback;
  public String name;
  public byte[] payload;
  public IBinder thirdCallback;
  public int value;
  public ConnectionOptions alternateEndpoint;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public SessionRequest(IBinder callback, IBinder secondCallback, String name, byte[] payload, IBinder thirdCallback, int value, ConnectionOptions alternateEndpoint, PeerInfo endpoint, DctDevice metadata) {
    this.callback = callback;
    this.secondCallback = secondCallback;
    this.name = name;
    this.payload = payload;
    this.thirdCallback = thirdCallback;
    this.value = value;
    this.alternateEndpoint = alternateEndpoint;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeIBinder(parcel, 2, this.secondCallback, false);
    ParcelHelper.writeString(parcel, 3, this.name, false);
    ParcelHelper.writeByteArray(parcel, 4, this.payload, false);
    ParcelHelper.writeIBinder(parcel, 5, this.thirdCallback, false);
    ParcelHelper.writeInt(parcel, 6, this.value);
    ParcelHelper.writeParcelable(parcel, 7, this.alternateEndpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 8, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 9, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
