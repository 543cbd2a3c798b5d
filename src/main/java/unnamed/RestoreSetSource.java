package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Gives the flow of the system restore data (RestoreSetProto values); the peer takes its first value. */
public final class RestoreSetSource {
    private final Flow flow;

    public RestoreSetSource(Flow flow) {
        this.flow = flow;
    }

    public final Flow flow() {
        return this.flow;
    }
}
