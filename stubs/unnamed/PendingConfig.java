// Stand-in for a Play services identity-credentials parcel (the code's name for it): a typed request config: its type string and its data bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingConfig extends ParcelableBase {
  /** Kind 2 of TypedCreatorFactory reads tags 1, 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<PendingConfig> CREATOR = new TypedCreatorFactory(2);
  public final String type;
  public final Bundle data;

  public PendingConfig(String type, Bundle data) {
    this.type = type;
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, type, false);
    ParcelHelper.writeBundle(parcel, 2, data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
