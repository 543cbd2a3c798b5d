// Stand-in for the Play services auth parcel that GoogleAuthApi.requestIntResult sends (the code's name
// for it). No caller shows its fields, so it carries none.
package unnamed;

import android.os.Parcel;

public final class IntResultRequest extends ParcelableBase {
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel, 20293));
  }
}
