// Stand-in for a Play services Nearby Connections parcel (the code's name for it): the UWB part of a connection's options.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UwbParams extends ParcelableBase {
  /** Kind 4 of MultiTypeParcelCreator reads tags 1 to 5 as writeToParcel writes them. */
  public static final Parcelable.Creator<UwbParams> CREATOR = new MultiTypeParcelCreator(4);

  public boolean flag;
  public int first;
  public int second;
  public byte[] sessionKey;
  public UwbSenderInfo[] senders;

  public UwbParams(boolean flag, int first, int second, byte[] sessionKey, UwbSenderInfo[] senders) {
    this.flag = flag;
    this.first = first;
    this.second = second;
    this.sessionKey = sessionKey;
    this.senders = senders;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeBoolean(parcel, 1, this.flag);
    ParcelHelper.writeInt(parcel, 2, this.first);
    ParcelHelper.writeInt(parcel, 3, this.second);
    ParcelHelper.writeByteArray(parcel, 4, this.sessionKey, false);
    ParcelHelper.writeTypedArray(parcel, 5, this.senders, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
