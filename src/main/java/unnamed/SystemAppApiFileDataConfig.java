/*
 * Immutable value object describing one file-backed item type. The ExportTaskFactory reads its
 * fields to build a SystemAppFileExporter and a SystemAppFileImporter. The exporter gets the item
 * type, parser, failed-data and not-ready getters, metadata-with-identifier getter and
 * indexed-metadata transformer. The importer gets the metadata type URL and the export-failure
 * getter. The resource type is exposed only through getResourceType. Equality and hashing cover
 * all ten fields, so two configs built from the same parts compare equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SystemAppApiFileDataConfig implements ExportResourceSource {
    public final SystemAppItemType systemAppApiItemType;
    /**
     * Reached only through getResourceType, which is the ExportResourceSource contract.
     */
    private final ResourceType resourceType;
    public final MessageTypeRef protoParser;
    public final String metaDataTypeUrl;
    public final Function1 failedProtoDataGetter;
    public final ConfigMessage2 endpointNotReadyGetter;
    public final ResultContentTransformer metadataWithIdentifierGetter;
    public final Function1 exportFailureGetter;
    /**
     * createDefaultExportTask uses this field as the exporter's ResultFactory.
     */
    public final ResultFactory androidFileContentIdentifierGetter;
    public final ContentTransformer indexedMetadataTransformer;

    // Bit 128 swaps in the default export failure getter, bit 512 drops the transformer.
    public SystemAppApiFileDataConfig(SystemAppItemType systemAppApiItemType, ResourceType resourceType, MessageTypeRef protoParser, String metaDataTypeUrl, Function1 failedProtoDataGetter, ConfigMessage2 endpointNotReadyGetter, Function1 exportFailureGetter, ContentTransformer indexedMetadataTransformer, int defaultsMask) {
        // This path always leaves metadataWithIdentifierGetter and
        // androidFileContentIdentifierGetter null, and bits other than 128 and 512 have no effect.
        // For example, a mask of 640 both swaps the getter and drops the transformer, while 0
        // keeps both arguments.
        this(systemAppApiItemType, resourceType, protoParser, metaDataTypeUrl, failedProtoDataGetter, endpointNotReadyGetter, (ResultContentTransformer) null, (defaultsMask & 128) != 0 ? new ContactTypeMapper(4) : exportFailureGetter, (ResultFactory) null, (defaultsMask & 512) != 0 ? null : indexedMetadataTransformer);
    }

    @Override
    public ResourceType getResourceType() {
        return this.resourceType;
    }

    @Override
    public boolean equals(Object other) {
        // Item type and resource type are compared by identity, and every other field with the
        // null-safe Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof SystemAppApiFileDataConfig) {
                SystemAppApiFileDataConfig config = (SystemAppApiFileDataConfig) other;
                if (this.systemAppApiItemType == config.systemAppApiItemType && this.resourceType == config.resourceType && Intrinsics.areEqual(this.protoParser, config.protoParser) && Intrinsics.areEqual(this.metaDataTypeUrl, config.metaDataTypeUrl) && Intrinsics.areEqual(this.failedProtoDataGetter, config.failedProtoDataGetter) && Intrinsics.areEqual(this.endpointNotReadyGetter, config.endpointNotReadyGetter) && Intrinsics.areEqual(this.metadataWithIdentifierGetter, config.metadataWithIdentifierGetter) && Intrinsics.areEqual(this.exportFailureGetter, config.exportFailureGetter) && Intrinsics.areEqual(this.androidFileContentIdentifierGetter, config.androidFileContentIdentifierGetter) && Intrinsics.areEqual(this.indexedMetadataTransformer, config.indexedMetadataTransformer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and these six fields are
        // dereferenced, so they must be non-null.
        int result = (((((this.systemAppApiItemType.hashCode() * 31 + this.resourceType.hashCode()) * 31 + this.protoParser.hashCode()) * 31 + this.metaDataTypeUrl.hashCode()) * 31 + this.failedProtoDataGetter.hashCode()) * 31 + this.endpointNotReadyGetter.hashCode()) * 31;
        ResultContentTransformer metadataGetter = this.metadataWithIdentifierGetter;
        // metadataWithIdentifierGetter and androidFileContentIdentifierGetter add 0 when null,
        // while exportFailureGetter must be non-null.
        int combined = (((result + (metadataGetter == null ? 0 : metadataGetter.hashCode())) * 31 + this.exportFailureGetter.hashCode()) * 31 + (this.androidFileContentIdentifierGetter == null ? 0 : this.androidFileContentIdentifierGetter.hashCode())) * 31;
        ContentTransformer transformer = this.indexedMetadataTransformer;
        // A null transformer adds 0, which keeps configs built with mask bit 512 hashable.
        return combined + (transformer == null ? 0 : transformer.hashCode());
    }

    @Override
    public String toString() {
        return "SystemAppApiFileDataConfig(systemAppApiItemType=" + this.systemAppApiItemType + ", resourceType=" + this.resourceType + ", protoParser=" + this.protoParser + ", metaDataTypeUrl=" + this.metaDataTypeUrl + ", failedProtoDataGetter=" + this.failedProtoDataGetter + ", endpointNotReadyGetter=" + this.endpointNotReadyGetter + ", metadataWithIdentifierGetter=" + this.metadataWithIdentifierGetter + ", exportFailureGetter=" + this.exportFailureGetter + ", androidFileContentIdentifierGetter=" + this.androidFileContentIdentifierGetter + ", indexedMetadataTransformer=" + this.indexedMetadataTransformer + ")";
    }

    /**
     * Primary constructor that stores every argument as given, without checks or defaults.
     */
    public SystemAppApiFileDataConfig(SystemAppItemType systemAppApiItemType, ResourceType resourceType, MessageTypeRef protoParser, String metaDataTypeUrl, Function1 failedProtoDataGetter, ConfigMessage2 endpointNotReadyGetter, ResultContentTransformer metadataWithIdentifierGetter, Function1 exportFailureGetter, ResultFactory androidFileContentIdentifierGetter, ContentTransformer indexedMetadataTransformer) {
        super();
        this.systemAppApiItemType = systemAppApiItemType;
        this.resourceType = resourceType;
        this.protoParser = protoParser;
        this.metaDataTypeUrl = metaDataTypeUrl;
        this.failedProtoDataGetter = failedProtoDataGetter;
        this.endpointNotReadyGetter = endpointNotReadyGetter;
        this.metadataWithIdentifierGetter = metadataWithIdentifierGetter;
        this.exportFailureGetter = exportFailureGetter;
        this.androidFileContentIdentifierGetter = androidFileContentIdentifierGetter;
        this.indexedMetadataTransformer = indexedMetadataTransformer;
    }

}
