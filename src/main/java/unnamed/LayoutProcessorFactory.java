package unnamed;

public final class LayoutProcessorFactory implements DaggerFactory<LauncherImporter> {
    private final rpu layoutSource;
    private final rpu mediaSource;
    private final rpu settingsSource;
    private final rpu fetchSource;

    public LayoutProcessorFactory(rpu layoutSource, rpu mediaSource, rpu settingsSource, rpu fetchSource) {
        this.layoutSource = layoutSource;
        this.mediaSource = mediaSource;
        this.settingsSource = settingsSource;
        this.fetchSource = fetchSource;
    }

    /**
     * Three values are cast from generic providers; the converter source must itself be a
     * HomescreenLayoutAppConverterFactory or the cast throws.
     */
    @Override
    public final LauncherImporter a() {
        PackageMapper packageMapper = (PackageMapper) layoutSource.a();
        LauncherLayoutImportManager importer = (LauncherLayoutImportManager) mediaSource.a();
        HomescreenLayoutAppConverter converter = ((HomescreenLayoutAppConverterFactory) settingsSource).a();
        ApiClient eventLogger = (ApiClient) fetchSource.a();
        // Argument order follows the constructor: mapper, importer, converter, logger.
        return new LauncherImporter(packageMapper, importer, converter, eventLogger);
    }
}
