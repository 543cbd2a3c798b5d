// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the options of a connection: the strategy,
// the mediums, a timeout, UWB parameters, a service UUID and data elements.
package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class ConnectionParams extends ParcelableBase {
  /** Kind 2 of MultiTypeParcelCreator reads tags 1 to 9 as writeToParcel writes them. */
  public static final Parcelable.Creator<ConnectionParams> CREATOR = new MultiTypeParcelCreator(2);

  public ConnectionStrategy strategy;
  public int[] mediums;
  public int logId;
  public TimeoutInfo timeout;
  public UwbParams uwbParams;
  /** True when the block does not say. */
  public boolean twoWay;
  /** True when the block does not say. */
  public boolean reconnect;
  public ParcelUuid serviceUuid;
  public DataElementList dataElements;

  public ConnectionParams(ConnectionStrategy strategy, int[] mediums, int logId, TimeoutInfo timeout, UwbParams uwbParams, boolean twoWay, boolean reconnect, ParcelUuid serviceUuid, DataElementList dataElements) {
    this.strategy = strategy;
    this.mediums = mediums;
    this.logId = logId;
    this.timeout = timeout;
    this.uwbParams = uwbParams;
    this.twoWay = twoWay;
    this.reconnect = reconnect;
    this.serviceUuid = serviceUuid;
    this.dataElements = dataElements;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, this.strategy, flags, false);
    ParcelHelper.writeIntArray(parcel, 2, this.mediums, false);
    ParcelHelper.writeInt(parcel, 3, this.logId);
    ParcelHelper.writeParcelable(parcel, 4, this.timeout, flags, false);
    ParcelHelper.writeParcelable(parcel, 5, this.uwbParams, flags, false);
    ParcelHelper.writeBoolean(parcel, 6, this.twoWay);
    ParcelHelper.writeBoolean(parcel, 7, this.reconnect);
    ParcelHelper.writeParcelable(parcel, 8, this.serviceUuid, flags, false);
    ParcelHelper.writeParcelable(parcel, 9, this.dataElements, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
