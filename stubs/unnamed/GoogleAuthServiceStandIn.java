// Stand-in for Play services' Google auth service (IGoogleAuthService, the service behind
// GoogleAuthServiceClient), served in-process. Play services can't be had here; this answers the
// one call that the app's own code needs of it, the account listing (transaction 1, GoogleAuthApi.
// getAccounts), from the device's AccountManager: each account of the asked type, by name. Tokens
// (2) and int results (4) are not served: such a call fails as it does without Play services.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;

public final class GoogleAuthServiceStandIn extends BinderStub {
  private final Context context;

  public GoogleAuthServiceStandIn(Context context) {
    super(GoogleAuthServiceProxy.DESCRIPTOR);
    this.context = context;
  }

  @Override
  protected boolean onCustomTransact(int code, Parcel in, Parcel out) {
    if (code != 1) {
      throw new UnsupportedOperationException("Google auth call " + code + " is not served here");
    }
    IBinder callbackBinder = in.readStrongBinder();
    AccountsRequest request = ParcelHelper.readTypedObject(in, AccountsRequest.CREATOR);
    List<GoogleAccount> accounts = new ArrayList<>();
    for (Account account : AccountManager.get(context).getAccountsByType(request == null ? null : request.accountType)) {
      // Its obfuscated id is the server's, which no account of this host carries.
      accounts.add(new GoogleAccount(account.name, ""));
    }
    // The caller's callback lives in this process: it takes the answer directly.
    AuthCallbackStub callback = (AuthCallbackStub) callbackBinder.queryLocalInterface(
        "com.google.android.gms.auth.account.data.IGoogleAuthServiceCallbacks");
    callback.onResult(Status.b, new AccountsResult(accounts));
    return true;
  }
}
