/*
 * Builds a new DeviceDataEnabler on each get from five injected providers. Three of them are cast
 * to concrete provider classes and read through those classes' own methods, so those slots must
 * hold exactly those types.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.backup.BackupManager;

public final class DeviceDataEnablerProvider implements Provider {
    private final Provider2 scopeProvider;
    private final Provider2 preferencesProvider;
    private final Provider2 dataClientProvider;
    private final Provider2 backupManagerProvider;
    private final Provider2 flagsProvider;

    public DeviceDataEnablerProvider(Provider2 scopeProvider, Provider2 preferencesProvider, Provider2 dataClientProvider, Provider2 backupManagerProvider, Provider2 flagsProvider) {
        this.scopeProvider = scopeProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataClientProvider = dataClientProvider;
        this.backupManagerProvider = backupManagerProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final DeviceDataEnabler get() {
        CoroutineContext coroutineContextHolder = (CoroutineContext) this.scopeProvider.get();
        // These three casts throw ClassCastException if a different Provider2 type is injected in
        // that slot.
        ExecutorClient coroutineDispatcher = ((ExecutorBackedProvider) this.preferencesProvider).a();
        BackupClient backupClient = ((ContextBackedProvider2) this.dataClientProvider).get();
        BackupManager backupManager = (BackupManager) this.backupManagerProvider.get();
        DeviceDataStore deviceDataStore = ((DeviceDataStoreProvider) this.flagsProvider).get();
        return new DeviceDataEnabler(coroutineContextHolder, coroutineDispatcher, backupClient, backupManager, deviceDataStore);
    }
}
