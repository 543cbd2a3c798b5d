// Stand-in for the Google account-id library: without Google's account service the device's
// Google accounts are known by their names, so an account's id is its name.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class AccountIdResolver {
    private final Context context;

    public AccountIdResolver(Context context) {
        this.context = context;
    }

    /** The id of the device's Google account named accountName; fails when there is none. */
    public ListenableFuture<String> getAccountId(String accountName) {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return ByteSearch.immediateResult(account.name);
            }
        }
        return ByteSearch.immediateFailedFuture(new IllegalArgumentException("No Google account named " + accountName));
    }

    public ListenableFuture<String> getAccountName(String accountId) {
        return ByteSearch.immediateResult(accountId);
    }

    public ListenableFuture<Account> getAndroidAccount(String accountId) {
        return ByteSearch.immediateResult(new Account(accountId, "com.google"));
    }
}
