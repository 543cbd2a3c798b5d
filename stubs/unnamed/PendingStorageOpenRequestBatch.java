// Stand-in for a Play services identity-credentials parcel (the code's name for it): a pending intent for a batch of storage requests, with its data bundle.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingStorageOpenRequestBatch extends ParcelableBase {
  /** Kind 12 of TypedCreatorFactory reads tags 1, 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<PendingStorageOpenRequestBatch> CREATOR = new TypedCreatorFactory(12);
  public final PendingIntent pendingIntent;
  public final Bundle data;

  public PendingStorageOpenRequestBatch(PendingIntent pendingIntent, Bundle data) {
    this.pendingIntent = pendingIntent;
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, pendingIntent, flags, false);
    ParcelHelper.writeBundle(parcel, 2, data, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
