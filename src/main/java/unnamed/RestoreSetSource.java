package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Gives the flow of the system restore data (RestoreSetProto values); the peer takes its first value. */
// guess: it is also the peer's SessionHandler (its third slot): the suspending step is that first value
public final class RestoreSetSource implements SessionHandler {
    private final Flow flow;

    public RestoreSetSource(Flow flow) {
        this.flow = flow;
    }

    public final Flow flow() {
        return this.flow;
    }

    @Override
    public final Object runSuspend(Continuation continuation) {
        return FlowKt.first(this.flow, continuation);
    }
}
