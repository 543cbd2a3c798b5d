/*
 * Answers account-id requests by running a coroutine on the account's name, and passes force-sync
 * requests straight to the delegate. The account is read from the request bundle under "account".
 * A request without one, or whose account has a null name, gets an already completed future
 * holding null, so no coroutine is started.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.accounts.Account;

public final class GcoreAccountNameWithForceSyncFactory implements AccountIdProvider, ForceSyncForwarder {
    private final ForceSyncForwarder delegate;
    public final AccountSupplier accountSupplier;
    public final GcoreAccountNameWithForceSyncImpl forceSyncImpl;
    private final CoroutineScope executor;
    public final boolean enabled;
    public final long timeoutMillis;

    public GcoreAccountNameWithForceSyncFactory(ForceSyncForwarder delegate, AccountSupplier accountSupplier, GcoreAccountNameWithForceSyncImpl forceSyncImpl, CoroutineScope executor, boolean enabled, long timeoutMillis) {
        this.delegate = delegate;
        this.accountSupplier = accountSupplier;
        this.forceSyncImpl = forceSyncImpl;
        this.executor = executor;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final ListenableFuture getAccountId(AccountRequest request) {
        Account account = BundleUtils.getParcelable(request.bundle, "account", Account.class);
        return account != null && account.name != null ? FutureAwaitKt.future(this.executor, new SuspendWorkLambda(this, account.name, (Continuation) null, 12)) : ByteSearch.immediateFuture(null);
    }

    @Override
    public final ResultFuture forwardRequest(ForwardRequest request) {
        // There is no wrapping or check here: the delegate's future is returned as it is.
        return this.delegate.forwardRequest(request);
    }
}
