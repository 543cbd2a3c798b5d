/*
 * Parcelable holder for a list of string ids and a list of TransferStateRecord entries. The Parcel
 * constructor reads the lists in the same order writeToParcel writes them: the strings first, then
 * the typed records.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class TransferStateParcel implements Parcelable {
  public static final Creator<TransferStateParcel> CREATOR = new TransferStateParcelCreator();
  final List<String> ids;
  final List<TransferStateRecord> items;

  /**
   * Read order must match writeToParcel, or the typed list is read from the string data.
   */
  public TransferStateParcel(Parcel source) {
    this.ids = source.createStringArrayList();
    this.items = source.createTypedArrayList(TransferStateRecord.CREATOR);
  }

  public final void writeToParcel(Parcel source, int flags) {
    source.writeStringList(ids);
    source.writeTypedList(items);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
