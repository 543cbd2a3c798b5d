// Stand-in for a Play services identity-credentials parcel (the code's name for it): a pending intent that Play services hands back for a credential request, with its request config.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingCredentialRequest extends ParcelableBase {
  /** Kind 1 of TypedCreatorFactory reads tags 1, 2 as writeToParcel writes them. */
  public static final Parcelable.Creator<PendingCredentialRequest> CREATOR = new TypedCreatorFactory(1);
  public final PendingIntent pendingIntent;
  public final PendingConfig config;

  public PendingCredentialRequest(PendingIntent pendingIntent, PendingConfig config) {
    this.pendingIntent = pendingIntent;
    this.config = config;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeParcelable(parcel, 1, pendingIntent, flags, false);
    ParcelHelper.writeParcelable(parcel, 2, config, flags, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
