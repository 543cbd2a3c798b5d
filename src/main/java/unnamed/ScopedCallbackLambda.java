package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The advertising callback's failure action (StartAdvertisingContinuation, kind 9): a connection
 * that could not be made ends the advertising attempt, answering its channel once.
 */
public final class ScopedCallbackLambda implements Function0 {
    private final int kind;
    public final ImportNearbyHandler handler;
    /** The advertising timeout job, cancelled once the attempt is answered. */
    public final Object job;
    public final ProducerScope scope;

    public ScopedCallbackLambda(ImportNearbyHandler handler, Object job, ProducerScope scope, int kind, Object unused) {
        this.kind = kind;
        this.handler = handler;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // guess: no file shows this lambda's body; it answers like the advertising timeout
        // (DispatchingSuspendLambda kind 9): only the first to clear closedFlag sends the empty
        // result and closes the channel; a late failure does nothing.
        if (handler.closedFlag.getAndSet(false)) {
            ((Job) job).cancel(null);
            handler.sendOrLog(scope, new ConnectionEvent(EmptySessionResult.INSTANCE));
            scope.close(new IllegalStateException("Connection failed."));
        }
        return Unit.INSTANCE;
    }
}
