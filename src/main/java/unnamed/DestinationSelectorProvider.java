/*
 * Builds a new DefaultDestinationSelector from five injected providers on each get() call. The
 * Context comes from contextProvider through a ContextProvider cast. The config source is resolved
 * by calling get() on configProviderProvider, while the three check providers are passed on as
 * they are. Nothing is cached, so each call yields a fresh selector and a fresh config-provider
 * lookup.
 */
package unnamed;

import android.content.Context;

// Provides an instance of DefaultDestinationSelector.
//
// This provider acts as a factory for creating and injecting dependencies into
// DefaultDestinationSelector, which is responsible for selecting the appropriate
// data migration destination (e.g., based on device manufacturer).
public final class DestinationSelectorProvider implements Provider {
    /**
     * Must be a ContextProvider, since get() casts it; any other Provider2 throws
     * ClassCastException.
     */
    private final Provider2 contextProvider;

    /**
     * Its get() result is cast to ConfigProvider2, so it must return one.
     */
    private final Provider2 configProviderProvider;

    private final Provider2 samsungOrUnknownCheckProvider;

    private final Provider2 nonSamsungCheckProvider;

    private final Provider2 enabledCheckProvider;

    public DestinationSelectorProvider(
        Provider2 contextProvider,
        Provider2 configProviderProvider,
        Provider2 samsungOrUnknownCheckProvider,
        Provider2 nonSamsungCheckProvider,
        Provider2 enabledCheckProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProviderProvider = configProviderProvider;
        this.samsungOrUnknownCheckProvider = samsungOrUnknownCheckProvider;
        this.nonSamsungCheckProvider = nonSamsungCheckProvider;
        this.enabledCheckProvider = enabledCheckProvider;
    }

    @Override
    public final DefaultDestinationSelector get() {
        Context context = ((ContextProvider) contextProvider).get();
        ConfigProvider2 configProvider = (ConfigProvider2) configProviderProvider.get();
        Provider2 samsungOrUnknownCheck = samsungOrUnknownCheckProvider;
        Provider2 nonSamsungCheck = nonSamsungCheckProvider;
        Provider2 enabledCheck = enabledCheckProvider;
        return new DefaultDestinationSelector(
            context,
            configProvider,
            samsungOrUnknownCheck,
            nonSamsungCheck,
            enabledCheck
        );
    }
}
