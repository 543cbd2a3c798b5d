package unnamed;

import android.content.Context;

public final class PipelineFactory implements DaggerFactory {
    private final rpu contextProvider;
    private final rpu pipelineProvider;
    private final rpu sessionProvider;
    private final rpu environmentProvider;
    private final rpu storageProvider;
    private final rpu preloadCacheProvider;
    private final rpu elementTypeKeyProvider;
    private final rpu deviceCapabilitiesProvider;
    private final rpu configProvider;
    private final rpu collectionUtilsProvider;
    private final rpu understanderProvider;

    /**
     * Every argument is an rpu, so swapping two still compiles; the order must match the field
     * assignments and their use in a().
     */
    public PipelineFactory(rpu contextProvider, rpu pipelineProvider, rpu sessionProvider,
                           rpu environmentProvider, rpu storageProvider, rpu preloadCacheProvider,
                           rpu elementTypeKeyProvider, rpu deviceCapabilitiesProvider,
                           rpu configProvider, rpu collectionUtilsProvider, rpu understanderProvider) {
        this.contextProvider = contextProvider;
        this.pipelineProvider = pipelineProvider;
        this.sessionProvider = sessionProvider;
        this.environmentProvider = environmentProvider;
        this.storageProvider = storageProvider;
        this.preloadCacheProvider = preloadCacheProvider;
        this.elementTypeKeyProvider = elementTypeKeyProvider;
        this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
        this.configProvider = configProvider;
        this.collectionUtilsProvider = collectionUtilsProvider;
        this.understanderProvider = understanderProvider;
    }

    /**
     * Each call resolves every provider again and builds a new data source; sources cast to
     * concrete factories must be those types, or a ClassCastException is thrown.
     */
    @Override
    public final LegacyConsentRemoteDataSourceImpl a() {
        Context context = ((rpc) this.contextProvider).a();
        CpopStub pipeline = ((CachedPipelineFactory) this.pipelineProvider).a();
        ConsentSession session = (ConsentSession) this.sessionProvider.a();
        AccountClient environment = ((AccountClientProvider) this.environmentProvider).a();
        AccountIdResolver storage = ((ConsentStorageFactory) this.storageProvider).a();
        ConsentPreloadCache preloadCache = (ConsentPreloadCache) this.preloadCacheProvider.a();
        ElementTypeKey elementTypeKey = (ElementTypeKey) this.elementTypeKeyProvider.a();
        DeviceCapabilities deviceCapabilities = ((StateProviders) this.deviceCapabilitiesProvider).a();
        MetricsEventWriter eventWriter = ((ConfigProviderFactory) this.configProvider).a();
        CollectionUtils collectionUtils = (CollectionUtils) this.collectionUtilsProvider.a();
        UnderstanderController understander = ((UnderstanderControllerFactory) this.understanderProvider).a();
        // Argument order follows the LegacyConsentRemoteDataSourceImpl constructor; only the types
        // are checked.
        return new LegacyConsentRemoteDataSourceImpl(context, pipeline, session, environment, storage, preloadCache, elementTypeKey, deviceCapabilities, eventWriter, collectionUtils, understander);
    }

    /** The same value under the provider's other name (ConsentRepositoryImplFactory reads get()). */
    @Override
    public final LegacyConsentRemoteDataSourceImpl get() {
        return a();
    }
}
