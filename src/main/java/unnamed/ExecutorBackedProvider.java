/*
 * Supplies an ExecutorClient by passing the application context and an executor, each fetched from
 * its provider, to TasksClientBuilder.ab.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements Provider<ExecutorClient> {
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;

    public ExecutorBackedProvider(Provider2 contextProvider, Provider2 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ExecutorClient a() {
        // Fresh values are fetched on every call. Providers of the wrong type fail here with
        // ClassCastException.
        return TasksClientBuilder.ab(((ApplicationContextModule) this.contextProvider).a(), (Executor) this.executorProvider.a());
    }
}
