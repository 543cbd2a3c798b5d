// Stand-in for a Play services Nearby Connections parcel (the code's name for it): a request to advertise: callbacks, ids, the
// advertising options and data.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdvertisingRequest extends ParcelableBase {
  /** Kind 14 of ParcelCreatorDispatcher reads tags 1 to 9 as writeToParcel writes them. */
  public static final Parcelable.Creator<AdvertisingRequest> CREATOR = new ParcelCreatorDispatcher(14);

  public IBinder callback;
  public IBinder resultCallback;
  public String messageId;
  public String endpointId;
  public long longValue;
  public AdvertisingOptions options;
  public IBinder listener;
  public byte[] data;
  public String deviceId;

  public AdvertisingRequest(IBinder callback, IBinder resultCallback, String messageId, String endpointId, long longValue, AdvertisingOptions options, IBinder listener, byte[] data, String deviceId) {
    this.callback = callback;
    this.resultCallback = resultCallback;
    this.messageId = messageId;
    this.endpointId = endpointId;
    this.longValue = longValue;
    this.options = options;
    this.listener = listener;
    this.data = data;
    this.deviceId = deviceId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeIBinder(parcel, 1, this.callback, false);
    ParcelHelper.writeIBinder(parcel, 2, this.resultCallback, false);
    ParcelHelper.writeString(parcel, 3, this.messageId, false);
    ParcelHelper.writeString(parcel, 4, this.endpointId, false);
    ParcelHelper.writeLong(parcel, 5, this.longValue);
    ParcelHelper.writeParcelable(parcel, 6, this.options, flags, false);
    ParcelHelper.writeIBinder(parcel, 7, this.listener, false);
    ParcelHelper.writeByteArray(parcel, 8, this.data, false);
    ParcelHelper.writeString(parcel, 9, this.deviceId, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
