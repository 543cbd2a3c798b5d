package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Romanesco (contacts backup service) value: an entry of the list that callback code 1 carries, which RomanescoCallbacks
 * reads and then rejects. No file shows its fields, so its safe-parcel fields are skipped as unknown.
 */
public final class RomanescoEntry extends SafeParcelableBase {
  public static final Parcelable.Creator<RomanescoEntry> CREATOR = new Parcelable.Creator<RomanescoEntry>() {
    @Override
    public RomanescoEntry createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknownField(parcel, parcel.readInt());
      }
      ComparatorUtils.assertFinished(parcel, end);
      return new RomanescoEntry();
    }

    @Override
    public RomanescoEntry[] newArray(int size) {
      return new RomanescoEntry[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ComparatorUtils.endWrite(parcel, ComparatorUtils.beginWrite(parcel, 20293));
  }
}
