/*
 * Builds a FoldersExporter from five providers. Each provider object is itself cast to a concrete
 * supplier type and queried directly, not through its a() result, so callers must pass instances
 * of exactly those types or a ClassCastException follows. The initializer runs first, then the
 * content gateway, the export timeout in milliseconds and two boolean flags are read in the order
 * the constructor takes them.
 */
package unnamed;

public final class FoldersExporterFactory implements DaggerFactory<FoldersExporter> {
    private final Provider2 activeSource;
    private final Provider2 enabledSource;
    private final Provider2 identitySource;
    private final Provider2 initializer;
    private final Provider2 timeSource;

    public FoldersExporterFactory(Provider2 initializer, Provider2 identitySource, Provider2 timeSource, Provider2 enabledSource, Provider2 activeSource) {
        this.initializer = initializer;
        this.identitySource = identitySource;
        this.timeSource = timeSource;
        this.enabledSource = enabledSource;
        this.activeSource = activeSource;
    }

    @Override
    public final FoldersExporter a() {
        ApplicationContextModule initializerProvider = (ApplicationContextModule) this.initializer;
        initializerProvider.a();

        ProviderClientFactory contentGatewayFactory = (ProviderClientFactory) this.identitySource;
        ContentGateway contentProvider = contentGatewayFactory.a();

        LongFlagSupplier exportTimeoutSupplierImpl2 = (LongFlagSupplier) this.timeSource;
        long timeoutMs = exportTimeoutSupplierImpl2.resolve();

        FlagReader logNotableFlagReaderImpl2 = (FlagReader) this.enabledSource;
        boolean logNotableEvents = logNotableFlagReaderImpl2.readFlag();

        StatusResolver logNotableMobileDataFlagImpl = (StatusResolver) this.activeSource;
        boolean logMobileData = logNotableMobileDataFlagImpl.evaluateStatus();

        // The timeout and both booleans are positional, so swapping enabledSource and activeSource
        // would silently swap the two flags in the exporter.
        return new FoldersExporter(contentProvider, timeoutMs, logNotableEvents, logMobileData);
    }
}
