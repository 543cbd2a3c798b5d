// Stand-in for a Play services Nearby Connections parcel (the code's name for it): an endpoint found over Bluetooth, with its
// device and data.
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class BluetoothRequest extends ParcelableBase {
  /** Kind 17 of MultiTypeParcelCreator reads tags 1 to 8 as writeToParcel writes them. */
  public static final Parcelable.Creator<BluetoothRequest> CREATOR = new MultiTypeParcelCreator(17);

  public String endpointId;
  public String name;
  public String reason;
  public BluetoothDevice device;
  public byte[] data;
  public int block;
  public PeerInfo endpoint;
  public DctDevice metadata;

  public BluetoothRequest(String endpointId, String name, String reason, BluetoothDevice device, byte[] data, int block, PeerInfo endpoint, DctDevice metadata) {
    this.endpointId = endpointId;
    this.name = name;
    this.reason = reason;
    this.device = device;
    this.data = data;
    this.block = block;
    this.endpoint = endpoint;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, this.endpointId, false);
    ParcelHelper.writeString(parcel, 2, this.name, false);
    ParcelHelper.writeString(parcel, 3, this.reason, false);
    ParcelHelper.writeParcelable(parcel, 4, this.device, flags, false);
    ParcelHelper.writeByteArray(parcel, 5, this.data, false);
    ParcelHelper.writeInt(parcel, 6, this.block);
    ParcelHelper.writeParcelable(parcel, 7, this.endpoint, flags, false);
    ParcelHelper.writeParcelable(parcel, 8, this.metadata, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
