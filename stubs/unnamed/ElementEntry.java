// Stand-in for a Play services Nearby Connections parcel (the code's name for it): one data element of a DataElementList or of a
// DctDevice's services: two ints and its bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ElementEntry extends ParcelableBase {
  /** Kind 6 of MultiTypeParcelCreator reads tags 1 to 3 as writeToParcel writes them. */
  public static final Parcelable.Creator<ElementEntry> CREATOR = new MultiTypeParcelCreator(6);

  public int type;
  public int version;
  public byte[] data;

  public ElementEntry(int type, int version, byte[] data) {
    this.type = type;
    this.version = version;
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, this.type);
    ParcelHelper.writeInt(parcel, 2, this.version);
    ParcelHelper.writeByteArray(parcel, 3, this.data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
