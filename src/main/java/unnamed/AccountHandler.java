package unnamed;

import android.accounts.Account;

/** Takes each account of a loaded account list (ResultDispatchCallback kind 4). */
public interface AccountHandler {
    void handleAccount(Account account);
}
