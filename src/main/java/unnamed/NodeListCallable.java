package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Gives the node builders once the child nodes that were still pending are built. */
public final class NodeListCallable implements Callable<Object[]> {
    private final List<?> pending;
    private final Object[] builders;
    private final int caseId;

    public NodeListCallable(List<?> pending, Object[] builders, int caseId) {
        this.pending = pending;
        this.builders = builders;
        this.caseId = caseId;
    }

    @Override
    public Object[] call() throws Exception {
        for (Object future : pending) {
            ((java.util.concurrent.Future<?>) future).get();
        }
        return builders;
    }
}
