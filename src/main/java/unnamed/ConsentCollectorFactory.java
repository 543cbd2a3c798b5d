/*
 * Builds a ConsentCollectorImpl from five providers, fetching each dependency again on every get()
 * call, so nothing is cached here. The first, third and fourth providers are cast to concrete
 * provider classes before get(), while the second and fifth are cast only on their results.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.app.backup.BackupManager;

public final class ConsentCollectorFactory implements Factory {
    private final Provider backupManagerProvider;
    private final Provider backupManager;
    private final Provider dispatcherProvider;
    private final Provider consentProvider;
    private final Provider schedulerProvider;

    public ConsentCollectorFactory(Provider backupManagerProvider, Provider backupManager, Provider dispatcherProvider, Provider consentProvider, Provider schedulerProvider) {
        this.backupManagerProvider = backupManagerProvider;
        this.backupManager = backupManager;
        this.dispatcherProvider = dispatcherProvider;
        this.consentProvider = consentProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final ConsentCollectorImpl get() {
        // The field named backupManagerProvider supplies the PackageStatusProvider, and the field
        // backupManager supplies the BackupManager. Values are passed in the constructor's
        // parameter order.
        PackageStatusProvider packageStatusProvider = ((PackageStatusSupplier) backupManagerProvider).get();
        BackupManager backupManager1 = (BackupManager) backupManager.get();
        ExecutorClient backupDispatcher = ((ExecutorBackedProvider) dispatcherProvider).get();
        GoogleAccountProvider googleAccountProvider = ((GoogleAccountProviderFactory) consentProvider).get();
        CoroutineContext coroutineContextHolder = (CoroutineContext) schedulerProvider.get();

        return new ConsentCollectorImpl(packageStatusProvider, backupManager1,
                backupDispatcher, googleAccountProvider, coroutineContextHolder);
    }
}
