// Stand-in for the Play services auth parcel that GoogleAuthApi.requestIntResult sends (the code's name
// for it): a capability query, the account and the capability names asked about; the answer is an int.
package unnamed;

import android.os.Parcel;
import java.util.List;

public final class IntResultRequest extends ParcelableBase {
  public final GoogleAccount account;
  public final List<String> capabilities;

  public IntResultRequest(GoogleAccount account, List<String> capabilities) {
    this.account = account;
    this.capabilities = capabilities;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, account.getAccountName(), false);
    ParcelHelper.writeString(parcel, 2, account.getAccountId(), false);
    ParcelHelper.writeStringArray(parcel, 3, capabilities.toArray(new String[0]), false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
