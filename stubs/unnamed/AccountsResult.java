// Stand-in for the Play services auth parcel that answers an accounts request (the code's name for it):
// the accounts found, each a GoogleAccount.
package unnamed;

import android.os.Parcel;
import java.util.List;

public final class AccountsResult extends ParcelableBase {
  public final List accounts;

  public AccountsResult(List accounts) {
    this.accounts = accounts;
  }

  /** The accounts, under the name the Kotlin callers read them by. */
  public List getList() {
    return accounts;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeList(parcel, 1, accounts, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
