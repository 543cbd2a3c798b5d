/*
 * Dagger-style provider that reads each setting from its own Provider2 and builds a new
 * ExportTaskFactory on every call to a(). Some providers are used through a narrower type and
 * their resolve or load method rather than a(). Those casts fail with ClassCastException if the
 * supplied object has another type.
 */
package unnamed;

public final class ExportTaskFactoryProvider implements DaggerFactory<ExportTaskFactory> {
    private final Provider2 sizeProvider;
    private final Provider2 fetcherProvider;
    private final Provider2 metadataProvider;
    private final Provider2 configProvider;
    private final Provider2 useIndexProvider;
    private final Provider2 maxSizeProvider;
    private final Provider2 useMetadataProvider;
    private final Provider2 allowDeferredProvider;
    private final Provider2 useTransferProvider;
    private final Provider2 allowOpenProvider;

    public ExportTaskFactoryProvider(Provider2 sizeProvider, Provider2 fetcherProvider, Provider2 metadataProvider, Provider2 configProvider, Provider2 useIndexProvider, Provider2 maxSizeProvider, Provider2 useMetadataProvider, Provider2 allowDeferredProvider, Provider2 useTransferProvider, Provider2 allowOpenProvider) {
        super();
        this.sizeProvider = sizeProvider;
        this.fetcherProvider = fetcherProvider;
        this.metadataProvider = metadataProvider;
        this.configProvider = configProvider;
        this.useIndexProvider = useIndexProvider;
        this.maxSizeProvider = maxSizeProvider;
        this.useMetadataProvider = useMetadataProvider;
        this.allowDeferredProvider = allowDeferredProvider;
        this.useTransferProvider = useTransferProvider;
        this.allowOpenProvider = allowOpenProvider;
    }

    @Override
    public final ExportTaskFactory a() {
        // The file size limit comes from sizeProvider, read through LongFlagSupplier.resolve.
        LongFlagSupplier sizeSupplier = (LongFlagSupplier) this.sizeProvider;
        long maxFileSize = sizeSupplier.resolve();
        EventLogger3 indexFetcher = (EventLogger3) this.fetcherProvider.a();
        EventLogger3 metadataFetcher = (EventLogger3) this.metadataProvider.a();
        CollectionUtils collectionUtils = (CollectionUtils) this.configProvider.a();
        boolean useIndexResponse = ((SettingsResolver) this.useIndexProvider).resolve();
        // maxSizeProvider supplies exportCount, not the file size limit.
        long exportCount = ((DeviceLongSupplier) this.maxSizeProvider).loadLong();
        boolean useMetadata = ((StatusResolver) this.useMetadataProvider).resolve();
        // allowDeferredProvider's value becomes useTransfer, and on the next line
        // useTransferProvider's becomes allowDeferred. The constructor's parameter order decides
        // this, not the field names.
        boolean useTransfer = ((StatusResolver) this.allowDeferredProvider).resolve();
        boolean allowDeferred = ((SettingsResolver) this.useTransferProvider).resolve();
        boolean allowOpen = ((StatusResolver) this.allowOpenProvider).resolve();

        // Argument order must match the constructor, where useTransfer comes before allowDeferred.
        return new ExportTaskFactory(maxFileSize, indexFetcher, metadataFetcher, collectionUtils, useIndexResponse, exportCount, useMetadata, useTransfer, allowDeferred, allowOpen);
    }
}
