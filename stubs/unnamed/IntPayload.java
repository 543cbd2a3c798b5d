// Stand-in for a Play services parcel (the code's name for it): a parcel that carries one int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPayload extends ParcelableBase {
  /** TypedCreatorFactory's default kind (20) reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<IntPayload> CREATOR = new TypedCreatorFactory(20);
  public final int value;

  public IntPayload(int value) {
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeInt(parcel, 1, value);
    ParcelHelper.finishHeader(parcel, header);
  }
}
