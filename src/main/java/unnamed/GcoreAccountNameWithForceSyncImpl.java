package unnamed;

import java.util.concurrent.TimeoutException;
import kotlin.coroutines.Continuation;

/**
 * Resolves the account name after forcing an account sync: the sync is requested, then the account
 * supplier's answer is awaited for at most the given time (a TimeoutException past it). The
 * provider builds it from the supplier, the sync settings and the executor that times the wait.
 */
public final class GcoreAccountNameWithForceSyncImpl {
    public static final Logger log = Logger.forName("com/google/android/apps/restore/backup/optin/accounts/GcoreAccountNameWithForceSyncImpl");

    public final AccountSupplier accountSupplier;
    public final ForceSyncSettings forceSyncSettings;
    public final BackgroundExecutor executor;

    public GcoreAccountNameWithForceSyncImpl(AccountSupplier accountSupplier, ForceSyncSettings forceSyncSettings, BackgroundExecutor executor) {
        this.accountSupplier = accountSupplier;
        this.forceSyncSettings = forceSyncSettings;
        this.executor = executor;
    }

    /**
     * The suspending resolveAccount(accountName, timeoutMillis) in its compiled shape: the account's
     * id from the supplier (null when no account has that name), awaited on continuation.
     */
    public final Object resolveAccount(String accountName, long timeoutMillis, Continuation<? super AccountId> continuation) {
        forceSyncSettings.requestSync(accountName);
        ListenableFuture lookup = accountSupplier.resolve(accountName);
        ResultFuture<Object> answer = new ResultFuture<>();
        // Whichever comes first completes the answer: the lookup, or the timer.
        Runnable timer = () -> answer.setException(new TimeoutException("No answer for the account after " + timeoutMillis + " ms"));
        executor.scheduleWithDelay(timeoutMillis, timer);
        lookup.addListener(() -> {
            executor.cancel(timer);
            try {
                answer.set(lookup.get());
            } catch (java.util.concurrent.ExecutionException e) {
                answer.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Exception e) {
                answer.setException(e);
            }
        }, Runnable::run);
        return FutureAwaitKt.await(answer, continuation);
    }
}
