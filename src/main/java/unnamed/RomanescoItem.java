package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Romanesco (contacts backup service) value: an item of the list that callback code 4 carries, which RomanescoCallbacks
 * reads and then rejects. No file shows its fields, so its safe-parcel fields are skipped as unknown.
 */
public final class RomanescoItem extends SafeParcelableBase {
  public static final Parcelable.Creator<RomanescoItem> CREATOR = new Parcelable.Creator<RomanescoItem>() {
    @Override
    public RomanescoItem createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknownField(parcel, parcel.readInt());
      }
      ComparatorUtils.assertFinished(parcel, end);
      return new RomanescoItem();
    }

    @Override
    public RomanescoItem[] newArray(int size) {
      return new RomanescoItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ComparatorUtils.endWrite(parcel, ComparatorUtils.beginWrite(parcel, 20293));
  }
}
