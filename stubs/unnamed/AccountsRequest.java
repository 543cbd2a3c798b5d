// Stand-in for the Play services auth parcel that asks for the device's accounts (the code's name
// for it): the account type whose accounts are listed. GoogleAuthApi.getAccounts sends it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountsRequest extends ParcelableBase {
  public static final Parcelable.Creator<AccountsRequest> CREATOR = new Parcelable.Creator<AccountsRequest>() {
    @Override
    public AccountsRequest createFromParcel(Parcel parcel) {
      int end = ComparatorUtils.readHeader(parcel);
      String accountType = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((char) header == 1) {
          accountType = ComparatorUtils.readString(parcel, header);
        } else {
          ComparatorUtils.skipUnknown(parcel, header);
        }
      }
      ComparatorUtils.finishHeader(parcel, end);
      return new AccountsRequest(accountType);
    }

    @Override
    public AccountsRequest[] newArray(int size) {
      return new AccountsRequest[size];
    }
  };

  public final String accountType;

  public AccountsRequest(String accountType) {
    this.accountType = accountType;
  }

  public static AccountsRequestBuilder newBuilder() {
    return new AccountsRequestBuilder();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelHelper.beginHeader(parcel, 20293);
    ParcelHelper.writeString(parcel, 1, accountType, false);
    ParcelHelper.finishHeader(parcel, header);
  }
}
