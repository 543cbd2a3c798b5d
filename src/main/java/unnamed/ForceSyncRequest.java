package unnamed;

import android.accounts.Account;

/** A request to force a backup sync for one account; the sync cleans that account's consent up first. */
public final class ForceSyncRequest {
    public final Account account;

    public ForceSyncRequest(Account account) {
        this.account = account;
    }
}
