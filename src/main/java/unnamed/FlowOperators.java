package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Operators over flows that the task functions use. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /**
     * The latest values of both flows, as pairs (TaskFunction case 16 combines its flow with the
     * owner's).
     */
    // guess: written from its one caller; the owner is taken to be a flow.
    public static Flow combine(Flow flow, Object other) {
        return FlowKt.combine(flow, (Flow) other, (first, second, continuation) -> new Pair<>(first, second));
    }
}
