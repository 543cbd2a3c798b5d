package unnamed;

import android.content.pm.PackageManager;

/**
 * Builds a new PackageStatusProvider (the photos-backup status query) on every get(): the photos backup
 * client, the PackageManager that the photos app is looked up in, and the minimum photos version.
 * guess: written from its callers (GeneralOptInViewModelFactory, ConsentCollectorFactory), which only call get();
 * the three providers follow the PackageStatusProvider(PhotosBackupApiClient, PackageManager, long) constructor.
 */
public final class PackageStatusSupplier implements Factory<PackageStatusProvider> {
    private final Provider2 apiClientProvider;
    private final Provider2 packageManagerProvider;
    private final Provider2 minVersionProvider;

    public PackageStatusSupplier(Provider2 apiClientProvider, Provider2 packageManagerProvider, Provider2 minVersionProvider) {
        this.apiClientProvider = apiClientProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.minVersionProvider = minVersionProvider;
    }

    @Override
    public final PackageStatusProvider a() {
        PhotosBackupApiClient apiClient = (PhotosBackupApiClient) this.apiClientProvider.a();
        PackageManager packageManager = (PackageManager) this.packageManagerProvider.a();
        long minVersion = ((Number) this.minVersionProvider.a()).longValue();
        return new PackageStatusProvider(apiClient, packageManager, minVersion);
    }
}
