/*
 * Provider that builds a new BackupManagerWrapper on every get, from a Context read by casting its
 * injected provider to ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class BackupManagerWrapperProvider implements Provider {
    private final Provider2 contextProvider;

    public BackupManagerWrapperProvider(Provider2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public final BackupManagerWrapper get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new BackupManagerWrapper(context);
    }
}
