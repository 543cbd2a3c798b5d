/*
 * Assembles a new AlarmsImporter on each get from eleven injected providers. These supply a
 * context, an AlarmsAppSearchHandler, an ActivityLauncher, three long flags, three boolean restore
 * flags, an ApiClient progress reporter and one more boolean flag. Each provider is cast to its
 * concrete provider type inside get, so wiring in a provider of another type fails with
 * ClassCastException when get runs, not at construction.
 */
package unnamed;

import android.content.Context;

public final class BackupRootNodeProvider implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 searchHandlerProvider;
    private final Provider2 activityLauncherProvider;
    private final Provider2 delayMillisProvider;
    private final Provider2 batchedProvider;
    private final Provider2 batchSizeProvider;
    private final Provider2 batchDelayMillisProvider;
    private final Provider2 requiresClockAppProvider;
    private final Provider2 ignoreCancellationProvider;
    private final Provider2 progressReporterProvider;
    private final Provider2 enabledProvider;

    public BackupRootNodeProvider(Provider2 contextProvider, Provider2 searchHandlerProvider, Provider2 activityLauncherProvider,
                                  Provider2 delayMillisProvider, Provider2 batchedProvider, Provider2 batchSizeProvider, Provider2 batchDelayMillisProvider,
                                  Provider2 requiresClockAppProvider, Provider2 ignoreCancellationProvider, Provider2 progressReporterProvider, Provider2 enabledProvider) {
        this.contextProvider = contextProvider;
        this.searchHandlerProvider = searchHandlerProvider;
        this.activityLauncherProvider = activityLauncherProvider;
        this.delayMillisProvider = delayMillisProvider;
        this.batchedProvider = batchedProvider;
        this.batchSizeProvider = batchSizeProvider;
        this.batchDelayMillisProvider = batchDelayMillisProvider;
        this.requiresClockAppProvider = requiresClockAppProvider;
        this.ignoreCancellationProvider = ignoreCancellationProvider;
        this.progressReporterProvider = progressReporterProvider;
        this.enabledProvider = enabledProvider;
    }

    /**
     * Calls every provider each time and builds a new importer. The flag values are read at that
     * moment and passed by value to the constructor.
     */
    @Override
    public final AlarmsImporter get() {
        Context context = ((ContextProvider) contextProvider).get();
        AlarmsAppSearchHandler searchHandler = ((ResourceImporterProvider) searchHandlerProvider).get();
        ActivityLauncher activityLauncher = ((BackupTransportProvider) activityLauncherProvider).get();
        // delayMillis, batchSize and batchDelayMillis are all longs, so their order here has to
        // match the AlarmsImporter constructor's parameter order; the compiler would not catch a
        // swap.
        long delayMillis = ((LongFlagSupplier) delayMillisProvider).resolve();
        boolean batched = ((RestoreFlagResolver) batchedProvider).evaluateFlag();
        long batchSize = ((LongFlagSupplier) batchSizeProvider).resolve();
        long batchDelayMillis = ((LongFlagSupplier) batchDelayMillisProvider).resolve();
        boolean requiresClockApp = ((RestoreFlagResolver) requiresClockAppProvider).evaluateFlag();
        boolean ignoreCancellation = ((RestoreFlagResolver) ignoreCancellationProvider).evaluateFlag();
        // This is the only provider not cast to a concrete provider type. Its result is cast to
        // ApiClient instead.
        ApiClient progressReporter = (ApiClient) progressReporterProvider.get();
        boolean enabled = ((BooleanFlagResolver) enabledProvider).resolve();
        return new AlarmsImporter(context, searchHandler, activityLauncher, delayMillis, batched, batchSize, batchDelayMillis,
                requiresClockApp, ignoreCancellation, progressReporter, enabled);
    }
}
