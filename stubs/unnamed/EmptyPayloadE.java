// Stand-in for a Play services identity-credentials parcel (the code's name for it): a request with no fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyPayloadE extends ParcelableBase {
  /** Kind 18 of TypedCreatorFactory reads no field. */
  public static final Parcelable.Creator<EmptyPayloadE> CREATOR = new TypedCreatorFactory(18);

  /** The int only tells the merged constructors apart. */
  public EmptyPayloadE(int unused) {
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.finishHeader(parcel, header);
  }
}
