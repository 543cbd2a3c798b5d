/*
 * Supplies a new ActivityLauncher on each get, built from the Context and the account name
 * resolved by providers that must be a ContextProvider and an AccountNameProvider.
 */
package unnamed;

import android.content.Context;

public final class BackupTransportProvider implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 accountNameProvider;

    public BackupTransportProvider(Provider2 contextProvider, Provider2 accountNameProvider) {
        this.contextProvider = contextProvider;
        this.accountNameProvider = accountNameProvider;
    }

    @Override
    public final ActivityLauncher get() {
        Context context = ((ContextProvider) contextProvider).get();
        String accountName = ((AccountNameProvider) accountNameProvider).resolve();
        return new ActivityLauncher(context, accountName);
    }
}
