/*
 * Builds the four exporter and importer task kinds from a per-item config plus a Supplier,
 * combining them with settings captured once at construction. Each create method wraps the
 * supplier in a SupplierWrapper with its own int tag (17 file export, 18 file transfer, 19
 * metadata, 20 proto). It then passes a fixed slice of the config's fields and of this factory's
 * flags to the task constructor. createMetadataTask is static and uses none of the stored
 * settings.
 */
package unnamed;

import java.util.function.Supplier;

public final class ExportTaskFactory {
    /**
     * Passed to the file importer and the proto importer.
     */
    private final EventLogger3 indexFetcher;
    /**
     * Passed only to the file exporter.
     */
    private final EventLogger3 metadataFetcher;
    private final boolean useIndexResponse;
    private final boolean useMetadata;
    private final boolean useTransfer;
    private final boolean allowDeferred;
    private final boolean allowOpen;
    private final int maxFileSize;
    private final int exportCount;

    public ExportTaskFactory(long maxFileSize, EventLogger3 indexFetcher, EventLogger3 metadataFetcher, CollectionUtils collectionUtils, boolean useIndexResponse, long exportCount, boolean useMetadata, boolean useTransfer, boolean allowDeferred, boolean allowOpen) {
        super();
        this.indexFetcher = indexFetcher;
        this.metadataFetcher = metadataFetcher;
        this.useIndexResponse = useIndexResponse;
        this.useMetadata = useMetadata;
        this.useTransfer = useTransfer;
        this.allowDeferred = allowDeferred;
        this.allowOpen = allowOpen;
        // Narrowing to int wraps values outside int range, for example 3000000000L becomes
        // -1294967296.
        this.maxFileSize = (int) maxFileSize;
        // The same narrowing applies here.
        this.exportCount = (int) exportCount;
    }

    /**
     * Uses the factory's own size limit and no export state, and takes the ResultFactory from the
     * config's androidFileContentIdentifierGetter, which is null for configs built through its
     * masked constructor.
     */
    public static SystemAppFileExporter createDefaultExportTask(ExportTaskFactory factory, SystemAppApiFileDataConfig config, Supplier supplier) {
        return factory.createExportTask(config, supplier, null, config.androidFileContentIdentifierGetter, factory.maxFileSize);
    }

    /**
     * Export state and size limit come from the caller, so callers other than
     * createDefaultExportTask can set a different limit. useMetadata, allowDeferred, allowOpen and
     * metadataFetcher come from this factory.
     */
    public final SystemAppFileExporter createExportTask(SystemAppApiFileDataConfig config, Supplier supplier, HybridExportState exportState, ResultFactory resultFactory, int fileSizeLimit) {
        // Touches the companion so its class is initialised.
        Object companion = SystemAppFileExporter.Companion;
        // Tag 17 sets the file exporter's wrapper apart from the other three task kinds.
        SupplierWrapper wrapped = new SupplierWrapper((Object) supplier, 17, (float[]) null);
        return new SystemAppFileExporter(config.systemAppApiItemType, config.protoParser, fileSizeLimit, wrapped, config.failedProtoDataGetter, config.endpointNotReadyGetter, config.metadataWithIdentifierGetter, exportState, resultFactory, config.indexedMetadataTransformer, this.useMetadata, this.allowDeferred, this.allowOpen, this.metadataFetcher);
    }

    /**
     * Only the config's item type, parser, not-ready data and failed-data getter reach the
     * exporter.
     */
    public static final SystemAppProtoExporter createMetadataTask(SystemAppApiProtoDataConfig config, Supplier supplier) {
        Object companion = SystemAppProtoExporter.Companion;
        SupplierWrapper wrapped = new SupplierWrapper((Object) supplier, 19, (float[]) null);
        return new SystemAppProtoExporter(config.systemAppApiItemType, config.protoParser, wrapped, config.notReadyProtoData, config.failedProtoDataGetter);
    }

    /**
     * Combines the config's metadata type URL and export-failure getter with indexFetcher,
     * useIndexResponse, exportCount and useTransfer.
     */
    public final SystemAppFileImporter createTransferTask(SystemAppApiFileDataConfig config, Supplier supplier) {
        Object companion = SystemAppFileImporter.Companion;
        SupplierWrapper wrapped = new SupplierWrapper((Object) supplier, 18, (float[]) null);
        return new SystemAppFileImporter(config.systemAppApiItemType, config.metaDataTypeUrl, config.protoParser, wrapped, config.exportFailureGetter, this.indexFetcher, this.useIndexResponse, this.exportCount, this.useTransfer);
    }

    /**
     * Passes most proto-config fields, including the optional dataTransformer, along with the same
     * index and count settings as the transfer task.
     */
    public final SystemAppProtoImporter createProtoTask(SystemAppApiProtoDataConfig config, Supplier supplier) {
        Object companion = SystemAppProtoImporter.Companion;
        SupplierWrapper wrapped = new SupplierWrapper((Object) supplier, 20, (float[]) null);
        return new SystemAppProtoImporter(config.systemAppApiItemType, config.protoArraySizeGetter, config.exportUntransferableItemCountGetter, config.exportFailedItemCountGetter, config.protoParser, wrapped, this.indexFetcher, config.exportFailureMessagesGetter, config.exportFailureSummaryGetter, this.useIndexResponse, this.exportCount, config.dataTransformer);
    }

}
