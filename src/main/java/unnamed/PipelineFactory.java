/*
 * Builds a new LegacyConsentRemoteDataSourceImpl on each call by resolving eleven providers in
 * constructor order and passing their results straight to its constructor. Seven providers are
 * cast to concrete factory types, so a different Provider2 implementation passes construction and
 * fails with ClassCastException only when a() runs. Nothing is cached here. Sharing happens only
 * where a provider itself shares, such as the channel maps behind CachedPipelineFactory.
 */
package unnamed;

import android.content.Context;

public final class PipelineFactory implements DaggerFactory {
    private final Provider2 contextProvider;
    private final Provider2 pipelineProvider;
    private final Provider2 sessionProvider;
    private final Provider2 environmentProvider;
    private final Provider2 storageProvider;
    private final Provider2 preloadCacheProvider;
    private final Provider2 elementTypeKeyProvider;
    private final Provider2 deviceCapabilitiesProvider;
    private final Provider2 configProvider;
    private final Provider2 collectionUtilsProvider;
    private final Provider2 understanderProvider;

    /**
     * Every argument is an Provider2, so swapping two still compiles; the order must match the field
     * assignments and their use in a().
     */
    public PipelineFactory(Provider2 contextProvider, Provider2 pipelineProvider, Provider2 sessionProvider,
                           Provider2 environmentProvider, Provider2 storageProvider, Provider2 preloadCacheProvider,
                           Provider2 elementTypeKeyProvider, Provider2 deviceCapabilitiesProvider,
                           Provider2 configProvider, Provider2 collectionUtilsProvider, Provider2 understanderProvider) {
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

    @Override
    public final LegacyConsentRemoteDataSourceImpl a() {
        // Every provider is asked on every call, in this order, before the constructor runs. An
        // exception from any one of them aborts the build, leaving no partial object.
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        CpopStub pipeline = ((CachedPipelineFactory) this.pipelineProvider).a();
        // Providers used through the Provider2 interface have their results cast instead, so a
        // wrong result type fails here rather than inside the provider.
        ConsentSession session = (ConsentSession) this.sessionProvider.a();
        AccountClient environment = ((AccountClientProvider) this.environmentProvider).a();
        AccountIdResolver storage = ((ConsentStorageFactory) this.storageProvider).a();
        ConsentPreloadCache preloadCache = (ConsentPreloadCache) this.preloadCacheProvider.a();
        ElementTypeKey elementTypeKey = (ElementTypeKey) this.elementTypeKeyProvider.a();
        DeviceCapabilities deviceCapabilities = ((StateProviders) this.deviceCapabilitiesProvider).a();
        // A new MetricsEventWriter wrapper comes from ConfigProviderFactory on each call.
        MetricsEventWriter eventWriter = ((ConfigProviderFactory) this.configProvider).a();
        CollectionUtils collectionUtils = (CollectionUtils) this.collectionUtilsProvider.a();
        UnderstanderController understander = ((UnderstanderControllerFactory) this.understanderProvider).a();
        return new LegacyConsentRemoteDataSourceImpl(context, pipeline, session, environment, storage, preloadCache, elementTypeKey, deviceCapabilities, eventWriter, collectionUtils, understander);
    }

    /** The same value under the provider's other name (ConsentRepositoryImplFactory reads get()). */
    @Override
    public final LegacyConsentRemoteDataSourceImpl get() {
        return a();
    }
}
