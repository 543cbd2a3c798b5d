/*
 * Provider that builds a new MigrateHelperConnection on every get, from a Context read by casting
 * its injected provider to ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextBackedProvider implements Provider {
    private final Provider2 contextProvider;

    public ContextBackedProvider(Provider2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public final MigrateHelperConnection get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new MigrateHelperConnection(context);
    }
}
