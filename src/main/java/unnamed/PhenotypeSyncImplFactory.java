package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Builds a new PhenotypeSyncImpl on every call. Each instance has its own pendingSync, so
 * single-sync-at-a-time holds only per instance.
 */
public final class PhenotypeSyncImplFactory implements DaggerFactory {
    private final rpu contextProvider;
    private final rpu clientProvider;
    private final rpu scopeProvider;
    private final rpu syncStateProvider;
    private final rpu metricsLoggerProvider;
    private final rpu settingsProvider;

    public PhenotypeSyncImplFactory(rpu contextProvider, rpu clientProvider, rpu scopeProvider, rpu syncStateProvider, rpu metricsLoggerProvider, rpu settingsProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.scopeProvider = scopeProvider;
        this.syncStateProvider = syncStateProvider;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object a() {
        // Several providers are cast to concrete types, so any other implementation passed in
        // throws ClassCastException here.
        Context context = ((rpc) contextProvider).a();
        PhenotypeSyncClient syncClient = ((SyncClientProvider) clientProvider).a();
        CoroutineScope scope = (CoroutineScope) scopeProvider.a();
        ActivityLauncher syncState = (ActivityLauncher) syncStateProvider.a();
        MetricsEventWriter metricsLogger = ((MetricsEventWriterProviderFactory) metricsLoggerProvider).a();
        CollectionUtils collectionUtils = (CollectionUtils) settingsProvider.a();
        return new PhenotypeSyncImpl(context, syncClient, scope, syncState, metricsLogger, collectionUtils);
    }
}
