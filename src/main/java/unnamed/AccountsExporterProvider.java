package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.accounts.AccountManager;

public final class AccountsExporterProvider implements Provider {
    private final Provider2 accountManagerProvider;
    private final Provider2 contextProvider;

    public AccountsExporterProvider(Provider2 accountManagerProvider, Provider2 contextProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AccountsExporter get() {
        AccountManager accountManager = ((AccountManagerSource) accountManagerProvider).get();
        CoroutineContext coroutineContext = (CoroutineContext) contextProvider.get();
        return new AccountsExporter(accountManager, coroutineContext);
    }
}
