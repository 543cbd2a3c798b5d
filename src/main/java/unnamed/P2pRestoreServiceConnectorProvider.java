/*
 * Supplies a new P2pTokenFetcher on each get(). The fetcher is built from the Context that the
 * wrapped provider yields and from a fresh MonolithExecutor. Because each call creates its own
 * executor, connectors never share one.
 */
package unnamed;

import android.content.Context;

public final class P2pRestoreServiceConnectorProvider implements Provider {
    private final Provider2 provider;

    public P2pRestoreServiceConnectorProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static P2pTokenFetcher createConnector(Context context) {
        MonolithExecutor executor = new MonolithExecutor(1, 10);
        return new P2pTokenFetcher(context, executor);
    }

    @Override
    public final P2pTokenFetcher get() {
        // provider must be a ContextProvider that yields a Context.
        return createConnector(((ContextProvider) provider).get());
    }
}
