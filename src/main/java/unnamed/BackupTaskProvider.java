/*
 * Factory whose get passes the Context from one provider and the Executor from the other to
 * ParcelHelper.wrapTask, then returns that call's kwl result.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackupTaskProvider implements Factory {

    private final Provider contextProvider;

    private final Provider executorProvider;

    public BackupTaskProvider(Provider contextProvider, Provider executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final kwl get() {
        // Both providers are queried on every call; either cast throws ClassCastException if a
        // provider yields another type.
        return ParcelHelper.wrapTask(((ContextProvider) this.contextProvider).get(), (Executor) this.executorProvider.get());
    }

}
