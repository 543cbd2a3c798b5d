/*
 * Builds an OsMigrationTransferSummaryWrapper from four providers. Each get call pulls a context,
 * scheduled executor, package manager and consent store and passes them to the wrapper's
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ScheduledExecutorService;

public final class OsMigrationTransferSummaryWrapperFactory implements InstanceFactory {
    private final Provider2 contextProvider;
    private final Provider2 executorProvider;
    private final Provider2 packageManagerProvider;
    private final Provider2 settingsStoreProvider;

    public OsMigrationTransferSummaryWrapperFactory(Provider2 contextProvider, Provider2 executorProvider, Provider2 packageManagerProvider, Provider2 settingsStoreProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Creates a new wrapper on every call. Three providers are cast to specific provider classes
     * before use, so a different Provider2 implementation fails with ClassCastException here
     * rather than at construction.
     */
    @Override
    public final OsMigrationTransferSummaryWrapper get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        PackageManager manager = ((PackageManagerProvider) this.packageManagerProvider).get();
        ConsentStateStore settingsStore = ((ConsentStateProvider) this.settingsStoreProvider).get();
        return new OsMigrationTransferSummaryWrapper(context, service, manager, settingsStore);
    }
}
