/*
 * Provider that assembles a ConsentRepositoryImpl from ten injected providers. Each get call
 * resolves every dependency again and passes them to the constructor in a fixed order.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ConsentRepositoryImplFactory implements Provider {
    private final Provider2 contextProvider;
    /**
     * Yields the ConsentRemoteDataSourceImpl.
     */
    private final Provider2 consentApiProvider;
    /**
     * Yields the LegacyConsentRemoteDataSourceImpl.
     */
    private final Provider2 rpcProvider;
    /**
     * Yields the ConsentTokenFetcher.
     */
    private final Provider2 sessionProvider;
    /**
     * Yields the ConsentSession.
     */
    private final Provider2 surfaceProvider;
    /**
     * Yields the ConsentPreloadCache.
     */
    private final Provider2 cacheProvider;
    /**
     * Yields the ElementTypeKey.
     */
    private final Provider2 schedulerProvider;
    /**
     * Yields the DeviceCapabilities.
     */
    private final Provider2 tokenProvider;
    /**
     * Yields the UnderstanderController.
     */
    private final Provider2 stateProvider;
    private final Provider2 coroutineContextProvider;

    public ConsentRepositoryImplFactory(Provider2 contextProvider, Provider2 consentApiProvider, Provider2 rpcProvider, Provider2 sessionProvider, Provider2 surfaceProvider, Provider2 cacheProvider, Provider2 schedulerProvider, Provider2 tokenProvider, Provider2 stateProvider, Provider2 coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.consentApiProvider = consentApiProvider;
        this.rpcProvider = rpcProvider;
        this.sessionProvider = sessionProvider;
        this.surfaceProvider = surfaceProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.tokenProvider = tokenProvider;
        this.stateProvider = stateProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final ConsentRepositoryImpl get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        ConsentRemoteDataSourceImpl remote = ((ProcessorFactory) this.consentApiProvider).get();
        LegacyConsentRemoteDataSourceImpl legacyRemote = ((PipelineFactory) this.rpcProvider).get();
        ConsentTokenFetcher tokenFetcher = ((ConsentTokenFetcherFactory) this.sessionProvider).get();
        ConsentSession session = (ConsentSession) this.surfaceProvider.get();
        ConsentPreloadCache cache = (ConsentPreloadCache) this.cacheProvider.get();
        ElementTypeKey elementTypeKey = (ElementTypeKey) this.schedulerProvider.get();
        DeviceCapabilities capabilities = ((StateProviders) this.tokenProvider).get();
        UnderstanderController state = ((UnderstanderControllerFactory) this.stateProvider).get();
        CoroutineContext coroutineContextHolder = (CoroutineContext) this.coroutineContextProvider.get();
        return new ConsentRepositoryImpl(context, remote, legacyRemote, tokenFetcher, session, cache, elementTypeKey, capabilities, state, coroutineContextHolder);
    }
}
