/*
 * Each call to a builds a new PhenotypeSyncImpl from dependencies pulled out of six providers.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class PhenotypeSyncImplFactory implements DaggerFactory {
    private final Provider2 contextProvider;
    private final Provider2 clientProvider;
    private final Provider2 scopeProvider;
    private final Provider2 syncStateProvider;
    private final Provider2 metricsLoggerProvider;
    private final Provider2 settingsProvider;

    public PhenotypeSyncImplFactory(Provider2 contextProvider, Provider2 clientProvider, Provider2 scopeProvider, Provider2 syncStateProvider, Provider2 metricsLoggerProvider, Provider2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.scopeProvider = scopeProvider;
        this.syncStateProvider = syncStateProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object a() {
        // Three providers are cast to concrete provider classes before a is called, so any other
        // Provider2 passed there throws ClassCastException.
        Context context = ((ApplicationContextModule) contextProvider).a();
        PhenotypeSyncClient syncClient = ((SyncClientProvider) clientProvider).a();
        CoroutineScope scope = (CoroutineScope) scopeProvider.a();
        ActivityLauncher syncState = (ActivityLauncher) syncStateProvider.a();
        MetricsEventWriter metricsLogger = ((MetricsEventWriterProviderFactory) metricsLoggerProvider).a();
        CollectionUtils collectionUtils = (CollectionUtils) settingsProvider.a();
        // The constructor null-checks scope, syncState and collectionUtils and throws if any is
        // null.
        return new PhenotypeSyncImpl(context, syncClient, scope, syncState, metricsLogger, collectionUtils);
    }
}
