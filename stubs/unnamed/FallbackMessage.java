// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the kind that ParcelCreatorDispatcher builds
// for any kind it has no case for.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class FallbackMessage extends ParcelableBase {
  /** Kind 20 of ParcelCreatorDispatcher reads tags 1 to 5 as writeToParcel writes them. */
  public static final Parcelable.Creator<FallbackMessage> CREATOR = new ParcelCreatorDispatcher(20);

  public IBinder listener;
  public String name;
  public DiscoveryOptions options;
  public byte[] data;
  public String value;

  public FallbackMessage(IBinder listener, String name, DiscoveryOptions options, byte[] data, String value) {
    this.listener = listener;
    this.name = name;
    this.options = options;
    this.data = data;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.listener, false);
    ParcelHelper.writeString(parcel, 2, this.name, false);
    ParcelHelper.writeParcelable(parcel, 3, this.options, flags, false);
    ParcelHelper.writeByteArray(parcel, 4, this.data, false);
    ParcelHelper.writeString(parcel, 5, this.value, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
