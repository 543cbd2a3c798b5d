// Stand-in for a Play services Nearby Connections parcel (the code's name for it) that holds no
// fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcel extends ParcelableBase {
  /** Kind 18 of ParcelCreatorDispatcher reads it and skips whatever fields it finds. */
  public static final Parcelable.Creator<EmptyParcel> CREATOR = new ParcelCreatorDispatcher(18);

  /** R8 merged kinds pass an int; the value keeps nothing of it. */
  public EmptyParcel(int kind) {
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
