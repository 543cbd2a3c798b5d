/*
 * Broadcast receiver that looks up the device's accounts through AccountManager on each broadcast.
 * It calls the AccountAddedListener held in its ConfigHolder3 only when the intent's index selects
 * the account given at construction. The holder is read on every broadcast, so a later null there
 * silences notifications.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccountAddedReceiver extends BroadcastReceiver {
    final ConfigHolder3 holder;
    final Account account;

    public AccountAddedReceiver(ConfigHolder3 holder, Account account) {
        super();
        this.holder = holder;
        this.account = account;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null listener ends handling before the account list is even read.
        Object listener = this.holder.get();
        if (listener != null) {
            AccountManager am = AccountManager.get(context);
            Account[] accounts = am.getAccounts();
            // A missing extra yields -1, which the range check rejects just like an index beyond
            // the current list.
            int index = intent.getIntExtra("account_index", -1);
            if (index >= 0 && index < accounts.length) {
                Account updated = this.account;
                if (accounts[index].equals(updated)) {
                    ((AccountAddedListener) listener).onAccountAdded();
                }
            }
        }
    }
}
