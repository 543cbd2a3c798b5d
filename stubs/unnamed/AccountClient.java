// Stand-in for the Google account library's client: lists the device's Google accounts from AccountManager
// (no sign-in service here, so display names are empty).
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AccountClient implements AccountSupplier {
    /** Accept any cached list. */
    public static final Duration DEFAULT_QUERY = Duration.ZERO;

    private final Context context;

    public AccountClient(Context context) {
        this.context = context;
    }

    /** The device's Google accounts, in AccountManager's order. */
    public ListenableFuture<List<DeviceAccount>> loadAccounts(Duration maxAge) {
        ResultFuture<List<DeviceAccount>> result = new ResultFuture<>();
        try {
            List<DeviceAccount> accounts = new ArrayList<>();
            for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
                accounts.add(new DeviceAccount(new DeviceAccountInfo(account.name, "")));
            }
            result.set(accounts);
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /**
     * The device account that holder's AccountId names (the number is its place in AccountManager's
     * list); the future gives holder back with its account set, or fails when there is no such account.
     */
    public ListenableFuture<AccountStateHolder> getAccount(AccountStateHolder holder) {
        ResultFuture<AccountStateHolder> result = new ResultFuture<>();
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            int index = holder.accountId.id;
            if (index < 0 || index >= accounts.length) {
                throw new IllegalArgumentException("No device account for " + holder.accountId);
            }
            holder.account = new DeviceAccount(new DeviceAccountInfo(accounts[index].name, ""));
            result.set(holder);
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /**
     * The head-start account that accountId names (its place in AccountManager's list, as in
     * getAccount), as an AccountEntry whose backup account carries the email and type; the future
     * fails when there is no such account.
     */
    public ListenableFuture<AccountEntry> fetchAccount(AccountId accountId) {
        ResultFuture<AccountEntry> result = new ResultFuture<>();
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            int index = accountId.id;
            if (index < 0 || index >= accounts.length) {
                throw new IllegalArgumentException("No device account for " + accountId);
            }
            BackupAccount account = (BackupAccount) BackupAccount.DEFAULT_INSTANCE.a(4, null);
            account.accountName = accounts[index].name;
            account.accountType = accounts[index].type;
            result.set(new AccountEntry(accountId, account));
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /**
     * The AccountId of the device's Google account named name (its place in AccountManager's list,
     * as in getAccount); the future gives null when there is no such account.
     */
    public ListenableFuture<AccountId> findAccountId(String name) {
        ResultFuture<AccountId> result = new ResultFuture<>();
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            AccountId found = null;
            for (int i = 0; i < accounts.length; i++) {
                if (accounts[i].name.equals(name)) {
                    found = AccountId.fromInt(i);
                    break;
                }
            }
            result.set(found);
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /** AccountSupplier's lookup: findAccountId. */
    @Override
    public ListenableFuture resolve(String accountName) {
        return findAccountId(accountName);
    }

    /** The Android account that accountId names; the future fails when there is no such account. */
    public ListenableFuture<Account> findAndroidAccount(AccountId accountId) {
        ResultFuture<Account> result = new ResultFuture<>();
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            int index = accountId.id;
            if (index < 0 || index >= accounts.length) {
                throw new IllegalArgumentException("No device account for " + accountId);
            }
            result.set(accounts[index]);
        } catch (RuntimeException e) {
            result.setException(e);
        }
        return result;
    }

    /**
     * Brings the account list up to date. There is no account cache here (each call reads
     * AccountManager), so this loads the list as loadAccounts does.
     */
    public ListenableFuture<List<DeviceAccount>> syncAccounts(Duration maxAge) {
        return loadAccounts(maxAge);
    }
}
