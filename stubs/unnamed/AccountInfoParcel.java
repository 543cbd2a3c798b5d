// Stand-in for a Play services parcel (TypedCreatorFactory kind 10, which the code calls AccountInfo; that name
// is the proto message in the build): a parcel that carries one bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoParcel extends ParcelableBase {
  /** Kind 10 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new TypedCreatorFactory(10);
  public final Bundle data;

  public AccountInfoParcel(Bundle data) {
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeBundle(parcel, 1, data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
