/*
 * Builds an InstalledAppsExporter: the package-manager provider is cast and queried directly,
 * while the context provider's a() result is cast to CoroutineContext and becomes the export
 * dispatcher.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.pm.PackageManager;

public final class InstalledAppsExporterFactory implements DaggerFactory<InstalledAppsExporter> {
    private final Provider2 contextSource;
    private final Provider2 packageManagerSource;

    public InstalledAppsExporterFactory(Provider2 packageManagerSource, Provider2 contextSource) {
        this.packageManagerSource = packageManagerSource;
        this.contextSource = contextSource;
    }

    @Override
    public final InstalledAppsExporter a() {
        PackageManagerProvider packageManagerProviderImpl = (PackageManagerProvider) this.packageManagerSource;
        PackageManager packageManagerImpl = packageManagerProviderImpl.a();

        // A null dispatcher here makes the exporter constructor throw at once.
        CoroutineContext coroutineContextHolderImpl2 = (CoroutineContext) this.contextSource.a();

        return new InstalledAppsExporter(packageManagerImpl, coroutineContextHolderImpl2);
    }
}
