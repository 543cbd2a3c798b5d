package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context that the phenotype sync helper is given (its main or its background one). */
public final class SyncConfigHolder {
    public final CoroutineContext context;

    public SyncConfigHolder(CoroutineContext context) {
        this.context = context;
    }

    /** guess: loads packageName's flags on this context (DispatchingSuspendLambda kind 13, which no file creates); a plain context holds no flag loader, so the load fails. */
    public ListenableFuture load(String packageName) {
        return ByteSearch.immediateFailedFuture(new UnsupportedOperationException("No flag loader on this context for " + packageName));
    }
}
