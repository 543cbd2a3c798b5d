package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context that the phenotype sync helper is given (its main or its background one). */
public final class SyncConfigHolder {
    public final CoroutineContext context;

    public SyncConfigHolder(CoroutineContext context) {
        this.context = context;
    }
}
