package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The restore progress service's flow helper. */
public final class RestoreProgressServiceKt {
    private RestoreProgressServiceKt() {
    }

    /**
     * guess: the one-argument flow step that the start step puts after the found session and after
     * the combined UI data; it passes a value on only when it differs from the one before, so the
     * callbacks are not told the same progress twice.
     */
    public static Flow retryWhenResolved(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
