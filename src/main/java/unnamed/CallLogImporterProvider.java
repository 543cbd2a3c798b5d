/*
 * Builds a CallLogsImporter from seven injected providers. Each get() reads every provider afresh
 * and passes the values to the constructor in field order, so every call returns a new importer.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallLogImporterProvider implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 accountProvider;
    private final Provider2 executorProvider;
    private final Provider2 dataStoreProvider;
    private final Provider2 flagProvider;
    private final Provider2 handlerProvider;
    private final Provider2 verboseFlagProvider;

    public CallLogImporterProvider(
            Provider2 contextProvider,
            Provider2 accountProvider,
            Provider2 executorProvider,
            Provider2 dataStoreProvider,
            Provider2 flagProvider,
            Provider2 handlerProvider,
            Provider2 verboseFlagProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.executorProvider = executorProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.flagProvider = flagProvider;
        this.handlerProvider = handlerProvider;
        this.verboseFlagProvider = verboseFlagProvider;
    }

    /**
     * Five providers are cast to concrete classes before use, so building this with other
     * Provider2 implementations makes get() fail with a ClassCastException. Only executorProvider
     * and handlerProvider are read through plain Provider2.get().
     */
    @Override
    public final CallLogsImporter get() {
        // Both ContentGateway arguments have the same type, so only their position tells the
        // importer which came from contextProvider and which from accountProvider.
        ContentGateway contentGateway2 = ((ProviderClientFactory) this.contextProvider).get();
        ContentGateway contentGateway = ((ContentGatewayProvider) this.accountProvider).get();
        Executor executor = (Executor) this.executorProvider.get();
        AppContext appContext = ((AppContextFlagSupplier) this.dataStoreProvider).resolve();
        boolean toggleEnabled = ((RestoreToggleResolver) this.flagProvider).evaluateToggle();
        EventLogger3 eventLogger3 = (EventLogger3) this.handlerProvider.get();
        boolean flagEnabled = ((BooleanFlagResolver) this.verboseFlagProvider).resolve();
        return new CallLogsImporter(contentGateway2, contentGateway, executor, appContext, toggleEnabled, eventLogger3, flagEnabled);
    }
}
