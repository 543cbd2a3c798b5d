/*
 * Broadcast receiver that fetches the device's accounts on each broadcast. It calls the
 * AccountRemovedListener taken from its ConfigHolder3 only when the intent's account_index selects
 * an account equal to the one given at construction.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccountRemovedReceiver extends BroadcastReceiver {
    final ConfigHolder3 holder;
    final Account account;

    public AccountRemovedReceiver(ConfigHolder3 holder, Account account) {
        super();
        this.holder = holder;
        this.account = account;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object listener = this.holder.get();
        if (listener != null) {
            AccountManager am = AccountManager.get(context);
            Account[] accounts = am.getAccounts();
            // Without the extra the index is -1 and nothing happens; an index of accounts.length
            // or more is ignored too.
            int index = intent.getIntExtra("account_index", -1);
            if (index >= 0) {
                if (index < accounts.length) {
                    Account updated = this.account;
                    // The account at that index must equal the constructor's account; any other
                    // account leaves the listener uncalled.
                    if (accounts[index].equals(updated)) {
                        ((AccountRemovedListener) listener).onAccountRemoved();
                    }
                }
            }
        }
    }
}
