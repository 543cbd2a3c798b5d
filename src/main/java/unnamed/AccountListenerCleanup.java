package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when AccountUpdateChecker's wait for an account is cancelled: unregisters the listener
 * unless it has already finished the wait (the two share one flag).
 */
public final class AccountListenerCleanup implements Function1<Throwable, Unit> {
    private final AtomicBoolean done;
    private final AccountUpdateChecker checker;
    private final AccountsUpdatedListener listener;

    /** kind is R8's merge index; this class has one kind. */
    public AccountListenerCleanup(AtomicBoolean done, AccountUpdateChecker checker, AccountsUpdatedListener listener, int kind) {
        this.done = done;
        this.checker = checker;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (done.compareAndSet(false, true)) {
            checker.getAccountManager().removeOnAccountsUpdatedListener(listener);
        }
        return Unit.INSTANCE;
    }
}
