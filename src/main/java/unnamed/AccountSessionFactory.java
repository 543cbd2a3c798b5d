package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class AccountSessionFactory implements Provider {
    private final rpu accountSourceProvider;
    private final rpu tokenServiceProvider;

    public AccountSessionFactory(rpu accountSourceProvider, rpu tokenServiceProvider) {
        this.accountSourceProvider = accountSourceProvider;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public final HeadStartAccountRepositoryImpl a() {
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
