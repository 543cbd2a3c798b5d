// Stand-in for the Google account library's account list: the device's Google accounts from
// AccountManager as AccountEntry values (no sign-in service here, so no gaia id is known: it stays 0).
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class AccountListSource {
    private final Context context;

    public AccountListSource(Context context) {
        this.context = context;
    }

    /** The device's Google accounts, in AccountManager's order; an account's AccountId is its place there. */
    public ListenableFuture<List<AccountEntry>> listAccountsFuture() {
        ResultFuture<List<AccountEntry>> result = new ResultFuture<>();
        try {
            List<AccountEntry> entries = new ArrayList<>();
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            for (int i = 0; i < accounts.length; i++) {
                BackupAccount account = BackupAccount.DEFAULT_INSTANCE.newMutableInstance();
                account.accountName = accounts[i].name;
                account.accountType = "google";
                entries.add(new AccountEntry(AccountId.of(i), account));
            }
            result.set(entries);
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }
}
