package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The session-store update that hands the stored session list to an updater and stores what it
 * gives back (as RestoreSummaryManager.updateSessions does). The kind tells the call sites apart.
 */
public final class SummaryReadStep implements Function2<Object, Object, Object> {
    private final Function1 updater;
    private final RestoreSummaryManager manager;
    private final int kind;

    public SummaryReadStep(Function1 updater, RestoreSummaryManager manager, Continuation continuation, int kind) {
        this.updater = updater;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sessionList, Object continuation) {
        return updater.invoke(sessionList);
    }
}
