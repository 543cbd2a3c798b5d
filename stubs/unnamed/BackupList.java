// Stand-in for a Play services identity-credentials parcel (the code's name for it): a response that carries one data bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BackupList extends ParcelableBase {
  /** Kind 5 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<BackupList> CREATOR = new TypedCreatorFactory(5);
  public final Bundle data;

  public BackupList(Bundle data) {
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeBundle(parcel, 1, data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
