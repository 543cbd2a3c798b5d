// Stand-in for a Play services identity-credentials parcel (the code's name for it): a pending intent that Play services hands back to start its screen.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingService extends ParcelableBase {
  /** Kind 14 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<PendingService> CREATOR = new TypedCreatorFactory(14);
  public final PendingIntent pendingIntent;

  public PendingService(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, pendingIntent, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
