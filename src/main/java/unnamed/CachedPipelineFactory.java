/*
 * Produces a CpopStub whose channel is built in three layers. The first is a base channel per host
 * with an interceptor chain, kept in the cache's pipelinesByHost map. The second is a per-key
 * wrapper that adds a key interceptor, kept in pipelinesByKey. The third is a set of outer
 * interceptors from the PropertyService, added fresh on every call. Both maps are
 * ConcurrentHashMaps filled with putIfAbsent, so callers that race end up sharing whichever
 * instance was stored first. Only the outer layer and the stub are new on each call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedPipelineFactory implements DaggerFactory {
    /**
     * This provider is cast to PropertyServiceFactory in a(), so any other Provider2 type placed
     * here fails only when a() runs.
     */
    private final Provider2 propertyServiceProvider;
    private final Provider2 channelKeyProvider;
    public CachedPipelineFactory(Provider2 provider, Provider2 source2) {
        this.propertyServiceProvider = provider;
        this.channelKeyProvider = source2;
    }
    @Override
    public final CpopStub a() {
        PropertyService propertyService = ((PropertyServiceFactory) this.propertyServiceProvider).a();
        ChannelKeyHolder keyHolder = (ChannelKeyHolder) this.channelKeyProvider.a();
        // The same channelCache object serves as the holder of both maps and as the argument to
        // each InterceptorSupplier below.
        Object cacheKeyObj = propertyService.channelCache;
        ChannelKey cacheKey = keyHolder.key;
        // getClass() throws NullPointerException on a null key or host before either map is read.
        cacheKey.getClass();
        String host = ConsentPrimitiveService.host.address;
        host.getClass();
        ChannelCache holder = (ChannelCache) cacheKeyObj;
        ConcurrentHashMap cachedPipelines = (ConcurrentHashMap) holder.pipelinesByKey;
        GrpcChannel cached = (GrpcChannel) cachedPipelines.get(cacheKey);
        // On a miss in the key map, the code reuses or builds the host channel and then wraps it
        // for this key.
        if (cached == null) {
            ConcurrentHashMap innerPipelines = (ConcurrentHashMap) holder.pipelinesByHost;
            GrpcChannel innerPipeline = (GrpcChannel) innerPipelines.get(host);
            if (innerPipeline == null) {
                BaseImmutableListBuilder builder = new BaseImmutableListBuilder(4);
                ClientInterceptor addedFirst = ViewTreeHelper.lazyInterceptor(new InterceptorSupplier(cacheKeyObj, 6));
                builder.h(addedFirst);
                ChannelConfig config = holder.config;
                if (config.authHandler != null) {
                    ConfigHolder3 configHolder = config.authSettings;
                    ExportResultHolder exportResponse = new ExportResultHolder(configHolder, 1);
                    builder.h(exportResponse);
                }
                // Exactly one branch runs. With no accountSource it adds StageInterceptor(5). With
                // an authenticated setting it adds SettingsInterceptor(0) and supplier 14.
                // Otherwise it adds StageInterceptor(3) and supplier 15.
                if (config.accountSource == null) {
                    StageInterceptor client = new StageInterceptor(5);
                    builder.h(client);
                } else {
                    if (holder.settings.isAuthenticated()) {
                        SettingsInterceptor cacheWriter = new SettingsInterceptor(0);
                        builder.h(cacheWriter);
                        ClientInterceptor callback = ViewTreeHelper.lazyInterceptor(new StaticInterceptorSupplier(14));
                        builder.h(callback);
                    } else {
                        StageInterceptor syncClient = new StageInterceptor(3);
                        builder.h(syncClient);
                        ClientInterceptor callback2 = ViewTreeHelper.lazyInterceptor(new StaticInterceptorSupplier(15));
                        builder.h(callback2);
                    }
                }
                if (holder.settings.isCacheEnabled()) {
                    SettingsInterceptor gcmCache = new SettingsInterceptor(2, null);
                    builder.h(gcmCache);
                }
                StageInterceptor rpcClient = new StageInterceptor(4);
                builder.h(rpcClient);
                if (config.trafficListener != null) {
                    ClientInterceptor batchCallback = ViewTreeHelper.lazyInterceptor(new InterceptorSupplier(cacheKeyObj, 5));
                    builder.h(batchCallback);
                }
                ClientInterceptor durationCallback = ViewTreeHelper.lazyInterceptor(new InterceptorSupplier(cacheKeyObj, 3));
                builder.h(durationCallback);
                TransportFactory responseHandler = (TransportFactory) holder.transportFactory;
                HostChannel generator = new HostChannel(host, config, responseHandler);
                GrpcChannel interceptorChain = ResponseLogger.createChannel(generator, builder.g());
                // If another thread stored a channel for this host first, that channel is kept and
                // the one built here is dropped.
                GrpcChannel existing = (GrpcChannel) innerPipelines.putIfAbsent(host, interceptorChain);
                if (existing != null) {
                    interceptorChain = existing;
                }
                innerPipeline = interceptorChain;
            }
            ClientInterceptor cacheResolver = ViewTreeHelper.lazyInterceptor(new InterceptorSupplier(cacheKey, 4));
            GrpcChannel cachedPipeline = ResponseLogger.intercept(innerPipeline, cacheResolver);
            // The per-key map follows the same race rule as the host map: the first stored channel
            // wins.
            GrpcChannel withCache = (GrpcChannel) cachedPipelines.putIfAbsent(cacheKey, cachedPipeline);
            if (withCache != null) {
                cachedPipeline = withCache;
            }
            cached = cachedPipeline;
        }
        // These outer layers are not cached. Each a() call wraps the shared channel again with the
        // current PropertyService's resolver, its settings and its two interceptors.
        ClientInterceptor resolver = ViewTreeHelper.lazyInterceptor(new SupplierAdapter(propertyService, 20));
        GrpcChannel resolved = ResponseLogger.intercept(cached, resolver);
        Object settingsSource = propertyService.channelSettings;
        SettingsInterceptor callbacks = new SettingsInterceptor((ChannelSettings) settingsSource, 1);
        ClientInterceptor zeroFunction = (ClientInterceptor) propertyService.primaryInterceptor;
        ClientInterceptor oneFunction = (ClientInterceptor) propertyService.secondaryInterceptor;
        GrpcChannel withCallbacks = ResponseLogger.intercept(resolved, callbacks, zeroFunction, oneFunction);
        // These are the default call options, null-checked through getClass() like the key and the
        // host.
        GrpcCallOptions instance = GrpcCallOptions.a;
        instance.getClass();
        return new CpopStub(withCallbacks, instance);
    }
}
