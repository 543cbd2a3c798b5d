package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The wait before a cancellable query runs in its dispatcher's context (CancellableQueryCoroutine):
 * it resumes once that context can take the query.
 */
// guess: no file shows the wait; the dispatcher's context is taken as ready at once, so the query
// goes on without suspending
public final class ContextReadiness {
    private ContextReadiness() {}

    public static Object awaitReady(CoroutineContext context, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
