package unnamed;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits, for AccountUpdateChecker, until the device has an account: the first update that lists
 * one resumes the waiting call with true and unregisters this listener. The flag is shared with
 * AccountListenerCleanup, so only one of the two finishes the wait.
 */
public final class AccountsUpdatedListener implements OnAccountsUpdateListener {
    private final CancellableContinuation continuation;
    private final AtomicBoolean done;
    private final AccountUpdateChecker checker;

    public AccountsUpdatedListener(CancellableContinuation continuation, AtomicBoolean done, AccountUpdateChecker checker) {
        this.continuation = continuation;
        this.done = done;
        this.checker = checker;
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        if (accounts == null || accounts.length == 0 || !done.compareAndSet(false, true)) {
            return;
        }
        checker.getAccountManager().removeOnAccountsUpdatedListener(this);
        continuation.resumeWith(Boolean.TRUE);
    }
}
