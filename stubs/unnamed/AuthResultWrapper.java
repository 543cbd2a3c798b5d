// Stand-in for a Play services identity-credentials parcel (the code's name for it): a result that carries one data bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultWrapper extends ParcelableBase {
  /** Kind 7 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<AuthResultWrapper> CREATOR = new TypedCreatorFactory(7);
  public final Bundle data;

  public AuthResultWrapper(Bundle data) {
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeBundle(parcel, 1, data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
