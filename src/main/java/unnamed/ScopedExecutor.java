package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor an activity's page router runs its work on: the app-level executor, kept with the
 * provider of the activity's executor decorators (a set binding; the activity graph binds it empty).
 * Tasks are handed on to the app-level executor.
 */
public final class ScopedExecutor implements Executor {
    public final javax.inject.Provider<?> decorators;
    public final Executor delegate;

    public ScopedExecutor(javax.inject.Provider<?> decorators, Executor delegate) {
        this.decorators = decorators;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
