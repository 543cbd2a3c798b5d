// Stand-in for a Play services identity-credentials parcel (the code's name for it): a pending intent that Play services hands back for a batch response.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingStorageOpenResponseBatch extends ParcelableBase {
  /** Kind 13 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<PendingStorageOpenResponseBatch> CREATOR = new TypedCreatorFactory(13);
  public final PendingIntent pendingIntent;

  public PendingStorageOpenResponseBatch(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, pendingIntent, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
