/*
 * Assembles a new LauncherImporter on each a() call from four providers. layoutSource, mediaSource
 * and fetchSource are resolved through a() and cast to PackageMapper, LauncherLayoutImportManager
 * and ApiClient; settingsSource is cast itself to HomescreenLayoutAppConverterFactory and asked
 * for a converter.
 */
package unnamed;

public final class LayoutProcessorFactory implements DaggerFactory<LauncherImporter> {
    private final Provider2 layoutSource;
    private final Provider2 mediaSource;
    private final Provider2 settingsSource;
    private final Provider2 fetchSource;

    public LayoutProcessorFactory(Provider2 layoutSource, Provider2 mediaSource, Provider2 settingsSource, Provider2 fetchSource) {
        this.layoutSource = layoutSource;
        this.mediaSource = mediaSource;
        this.settingsSource = settingsSource;
        this.fetchSource = fetchSource;
    }

    @Override
    public final LauncherImporter a() {
        // Each cast throws ClassCastException if a provider yields another type.
        PackageMapper packageMapper = (PackageMapper) layoutSource.a();
        LauncherLayoutImportManager importer = (LauncherLayoutImportManager) mediaSource.a();
        HomescreenLayoutAppConverter converter = ((HomescreenLayoutAppConverterFactory) settingsSource).a();
        ApiClient eventLogger = (ApiClient) fetchSource.a();
        return new LauncherImporter(packageMapper, importer, converter, eventLogger);
    }
}
