package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Romanesco (contacts backup service) value: a detail of the list that callback code 5 carries, which RomanescoCallbacks
 * reads and then rejects. No file shows its fields, so its safe-parcel fields are skipped as unknown.
 */
public final class RomanescoDetail extends SafeParcelableBase {
  public static final Parcelable.Creator<RomanescoDetail> CREATOR = new Parcelable.Creator<RomanescoDetail>() {
    @Override
    public RomanescoDetail createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      while (parcel.dataPosition() < end) {
        ComparatorUtils.skipUnknownField(parcel, parcel.readInt());
      }
      ComparatorUtils.assertFinished(parcel, end);
      return new RomanescoDetail();
    }

    @Override
    public RomanescoDetail[] newArray(int size) {
      return new RomanescoDetail[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ComparatorUtils.endWrite(parcel, ComparatorUtils.beginWrite(parcel, 20293));
  }
}
