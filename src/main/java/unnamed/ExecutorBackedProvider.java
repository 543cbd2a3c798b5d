package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements Provider<ExecutorClient> {
    private final rpu contextProvider;
    private final rpu executorProvider;

    public ExecutorBackedProvider(rpu contextProvider, rpu executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ExecutorClient a() {
        return TasksClientBuilder.ab(((rpc) this.contextProvider).a(), (Executor) this.executorProvider.a());
    }
}
