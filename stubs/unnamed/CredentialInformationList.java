// Stand-in for a Play services identity-credentials parcel (the code's name for it): a list of credential entries (CredentialInformation).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class CredentialInformationList extends ParcelableBase {
  /** Kind 4 of TypedCreatorFactory reads tag 1 as writeToParcel writes it. */
  public static final Parcelable.Creator<CredentialInformationList> CREATOR = new TypedCreatorFactory(4);
  public final List items;

  public CredentialInformationList(List items) {
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeTypedList(parcel, 1, items, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
