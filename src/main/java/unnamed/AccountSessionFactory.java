/*
 * Provider that builds a new HeadStartAccountRepositoryImpl on every a() call. Each one gets an
 * account client and a coroutine context taken from the two injected providers.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class AccountSessionFactory implements Provider {
    private final Provider2 accountSourceProvider;
    private final Provider2 tokenServiceProvider;

    public AccountSessionFactory(Provider2 accountSourceProvider, Provider2 tokenServiceProvider) {
        this.accountSourceProvider = accountSourceProvider;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public final HeadStartAccountRepositoryImpl a() {
        // The first provider must be an AccountClientProvider, and the second must yield a
        // CoroutineContext; otherwise a ClassCastException is thrown.
        AccountClient accountSource = ((AccountClientProvider) this.accountSourceProvider).a();
        CoroutineContext tokenService = ((CoroutineContext) this.tokenServiceProvider.a());
        return new HeadStartAccountRepositoryImpl(accountSource, tokenService);
    }

    /** The same repository under the provider's other name (ModuleProviders and ConsentTokenFetcherFactory read get()). */
    @Override
    public final HeadStartAccountRepositoryImpl get() {
        return a();
    }
}
