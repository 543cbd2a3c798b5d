package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one startup listener (the entry's value, keyed by the listener's key) and gives the future
 * of its run; a listener that answers at once gives a completed future. The kind tells the call
 * sites apart.
 */
public final class ListenerRunTask implements Callable<PendingResult3<?>> {
    private final Object owner;
    private final Map.Entry<?, ?> entry;
    private final int kind;

    public ListenerRunTask(Object owner, Map.Entry<?, ?> entry, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public PendingResult3<?> call() throws Exception {
        Object result = ((Callable<?>) entry.getValue()).call();
        return result instanceof PendingResult3 ? (PendingResult3<?>) result : ByteSearch.immediateFuture(result);
    }
}
