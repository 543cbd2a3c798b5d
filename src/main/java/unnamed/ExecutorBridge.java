package unnamed;

import java.util.concurrent.ExecutorService;

/** Picks a pool's executor service (ProviderFactory3 kind 5, which nothing constructs). */
public final class ExecutorBridge {
    private ExecutorBridge() {}

    /** The override that the optional binding holds, else pool. */
    public static ExecutorService create(Optional2 override, ExecutorService pool) {
        return (ExecutorService) override.orElse(pool); // guess: as ContactsIdMapper.executorOr, an override executor wins
    }
}
