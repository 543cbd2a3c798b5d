package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that background tasks are handed to (SwitchingProvider2's sync manager and task registry,
 * ClientResultSupplier, which runs its result creation on it).
 */
public interface TaskExecutor extends Executor {
}
