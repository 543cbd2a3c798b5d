package unnamed;

import java.util.concurrent.Executor;

/**
 * The storage component's shared background executor. The migration managers carry it along,
 * and Preconditions.newExecutor builds its shut-down-able executor service over it.
 */
public final class PzrHolder implements Executor {
    private final Executor executor;

    public PzrHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
