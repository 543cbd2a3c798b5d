/*
 * Builds a new KeyRecoveryViewModel on every get call by taking one value from each of the seven
 * providers. The values are passed to the constructor in the same order they are read.
 * AppFetcherHelper is not injected; a new one is created for each view model.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

public final class KeyRecoveryViewModelFactory implements Provider {
    private final Provider2 applicationProvider;
    private final Provider2 settingsProvider;
    private final Provider2 scopeProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 keyClientProvider;
    private final Provider2 coroutineScopeProvider;
    private final Provider2 migrateConnectionProvider;

    public KeyRecoveryViewModelFactory(Provider2 applicationProvider, Provider2 settingsProvider, Provider2 scopeProvider, Provider2 dispatcherProvider,
                                       Provider2 keyClientProvider, Provider2 coroutineScopeProvider, Provider2 migrateConnectionProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.keyClientProvider = keyClientProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.migrateConnectionProvider = migrateConnectionProvider;
    }

    @Override
    public final Object get() {
        // Two providers are cast to concrete types so their typed get can be called. Any other
        // Provider2 implementation passed for them raises ClassCastException here.
        Application application = ((ApplicationProvider) this.applicationProvider).get();
        AndroidBackupClearcutLogger settings = (AndroidBackupClearcutLogger) this.settingsProvider.get();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
        KeyRetrievalClient client = (KeyRetrievalClient) this.keyClientProvider.get();
        // The provider stored as coroutineScopeProvider supplies a KeyRecoveryService, not a
        // scope, and its value becomes the constructor's migrateConnection argument.
        KeyRecoveryService scope2 = (KeyRecoveryService) this.coroutineScopeProvider.get();
        AppFetcherHelper appFetcherHelper = new AppFetcherHelper();
        MigrateHelperConnection scope3 = ((ContextBackedProvider) this.migrateConnectionProvider).get();
        return new KeyRecoveryViewModel(application, settings, scope, dispatcher, client, scope2, appFetcherHelper, scope3);
    }
}
