package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The session-store update that records a restore session: the stored list with the summary added
 * as its newest session (as RestoreSummaryManager.saveSessionInfo does). The kind tells the call
 * sites apart.
 */
public final class ReplaceSummaryStep implements Function2<Object, Object, Object> {
    private final RestoreSummary summary;
    private final RestoreSummaryManager manager;
    private final int kind;

    public ReplaceSummaryStep(RestoreSummary summary, RestoreSummaryManager manager, Continuation continuation, int kind) {
        this.summary = summary;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sessionList, Object continuation) {
        return RestoreSummaryManager.appendSession((RestoreSummaryList) sessionList, summary);
    }
}
