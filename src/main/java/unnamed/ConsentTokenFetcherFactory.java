/*
 * Supplies a new ConsentTokenFetcher on each get, built from five providers for the context,
 * coroutine context, consent session, account client and account data source. All five are
 * resolved on every call in field order, and nothing is cached here.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ConsentTokenFetcherFactory implements Provider {
    /**
     * Three of these are cast to specific provider types before get, so a provider of another type
     * bound there fails with a ClassCastException at get.
     */
    private final Provider2 contextProvider, coroutineContextProvider, consentSessionProvider, networkClientProvider, channelClientProvider;

    public ConsentTokenFetcherFactory(Provider2 context, Provider2 coroutineContext, Provider2 consentSession, Provider2 networkClient, Provider2 channelClient) {
        this.contextProvider = context; this.coroutineContextProvider = coroutineContext; this.consentSessionProvider = consentSession;
        this.networkClientProvider = networkClient; this.channelClientProvider = channelClient;
    }

    @Override
    public final ConsentTokenFetcher get() {
        Context ctx = ((ContextProvider)this.contextProvider).get();
        CoroutineContext contextHolder = (CoroutineContext)this.coroutineContextProvider.get();
        ConsentSession session = (ConsentSession)this.consentSessionProvider.get();
        AccountClient networkClient = ((AccountClientProvider)this.networkClientProvider).get();
        AccountDataSource channelClient = ((AccountSessionFactory)this.channelClientProvider).get();
        return new ConsentTokenFetcher(ctx, contextHolder, session, networkClient, channelClient);
    }
}
