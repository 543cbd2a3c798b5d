package unnamed;

import android.accounts.Account;
import android.os.Parcelable;

/**
 * Answers which account a device-data consent request is for (DeviceDataEnabler.flags;
 * ConsentSuspendWork awaits requestAccount): the Account that the request's extras carry under
 * "account". A request without one fails, since nothing else names the account.
 */
public final class DeviceDataStore {
    public final ListenableFuture requestAccount(AccountRequest request) {
        Parcelable account = request.bundle == null ? null : request.bundle.getParcelable("account");
        if (account instanceof Account) {
            return ByteSearch.immediateFuture((Account) account);
        }
        return ByteSearch.immediateFailedFuture(new IllegalArgumentException("The request names no account"));
    }
}
