package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The installed-apps importer of the OS migration (InstalledAppResultsProvider, the built copy of that importer), as
 * ImporterComponentsProvider asks for it: a new one on each get, over the providers' values in its argument order.
 */
public final class InstalledAppsProvider implements Provider<InstalledAppResultsProvider> {
    private final Provider2 contextProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 backendProvider;
    private final Provider2 matcherProvider;
    private final Provider2 packageMapperProvider;
    private final Provider2 chunkSizeProvider;
    /** The ten switches, in the importer's order (includeArchived ... rethrowCancellation, launcher layout aside). */
    private final Provider2[] flagProviders;
    private final Provider2 launcherLayoutProvider;
    private final Provider2 reporterProvider;

    public InstalledAppsProvider(Provider2 contextProvider, Provider2 dispatcherProvider, Provider2 backendProvider, Provider2 matcherProvider,
            Provider2 packageMapperProvider, Provider2 chunkSizeProvider, Provider2 launcherLayoutProvider, Provider2 reporterProvider,
            Provider2... flagProviders) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.backendProvider = backendProvider;
        this.matcherProvider = matcherProvider;
        this.packageMapperProvider = packageMapperProvider;
        this.chunkSizeProvider = chunkSizeProvider;
        this.launcherLayoutProvider = launcherLayoutProvider;
        this.reporterProvider = reporterProvider;
        this.flagProviders = flagProviders;
    }

    private boolean flag(int index) {
        return (Boolean) flagProviders[index].get();
    }

    @Override
    public InstalledAppResultsProvider get() {
        return new InstalledAppResultsProvider((Context) contextProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(),
                (PlaySetupServiceClient) backendProvider.get(), (AppMatcherImpl) matcherProvider.get(), (PackageMapper) packageMapperProvider.get(),
                (Long) chunkSizeProvider.get(), flag(0), flag(1), flag(2), (LauncherLayoutImportManager) launcherLayoutProvider.get(),
                (ApiClient) reporterProvider.get(), flag(3), flag(4), flag(5), flag(6), flag(7), flag(8), flag(9));
    }
}
