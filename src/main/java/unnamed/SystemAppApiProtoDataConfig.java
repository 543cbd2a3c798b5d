/*
 * Immutable value object describing one proto-backed item type.
 * ExportTaskFactory.createMetadataTask reads its item type, parser, not-ready data and failed-data
 * getter. createProtoTask reads the item type, parser and the size, count, failure-message,
 * failure-summary and data-transformer functions. The resource type is exposed only through
 * getResourceType, and equals, hashCode and toString cover all eleven fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SystemAppApiProtoDataConfig implements ExportResourceSource {
    public final SystemAppItemType systemAppApiItemType;
    private final ResourceType resourceType;
    public final MessageTypeRef protoParser;
    /**
     * Given to the proto importer, along with the next two count getters.
     */
    public final Function1 protoArraySizeGetter;
    public final Function1 exportUntransferableItemCountGetter;
    public final Function1 exportFailedItemCountGetter;
    public final Function1 failedProtoDataGetter;
    /**
     * Goes only to the metadata exporter.
     */
    public final ConfigMessage2 notReadyProtoData;
    public final Function1 exportFailureMessagesGetter;
    public final Function1 exportFailureSummaryGetter;
    /**
     * The one field the hash treats as optional.
     */
    public final Function1 dataTransformer;

    public SystemAppApiProtoDataConfig(SystemAppItemType systemAppApiItemType, ResourceType resourceType, MessageTypeRef protoParser, Function1 protoArraySizeGetter, Function1 exportUntransferableItemCountGetter, Function1 exportFailedItemCountGetter, Function1 failedProtoDataGetter, ConfigMessage2 notReadyProtoData, Function1 exportFailureMessagesGetter, Function1 exportFailureSummaryGetter, Function1 dataTransformer) {
        super();
        this.systemAppApiItemType = systemAppApiItemType;
        this.resourceType = resourceType;
        this.protoParser = protoParser;
        this.protoArraySizeGetter = protoArraySizeGetter;
        this.exportUntransferableItemCountGetter = exportUntransferableItemCountGetter;
        this.exportFailedItemCountGetter = exportFailedItemCountGetter;
        this.failedProtoDataGetter = failedProtoDataGetter;
        this.notReadyProtoData = notReadyProtoData;
        this.exportFailureMessagesGetter = exportFailureMessagesGetter;
        this.exportFailureSummaryGetter = exportFailureSummaryGetter;
        this.dataTransformer = dataTransformer;
    }

    @Override
    public ResourceType getResourceType() {
        return this.resourceType;
    }

    @Override
    public boolean equals(Object other) {
        // Item type and resource type are compared by identity, and the other nine fields with the
        // null-safe Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof SystemAppApiProtoDataConfig) {
                SystemAppApiProtoDataConfig config = (SystemAppApiProtoDataConfig) other;
                if (this.systemAppApiItemType == config.systemAppApiItemType && this.resourceType == config.resourceType && Intrinsics.areEqual(this.protoParser, config.protoParser) && Intrinsics.areEqual(this.protoArraySizeGetter, config.protoArraySizeGetter) && Intrinsics.areEqual(this.exportUntransferableItemCountGetter, config.exportUntransferableItemCountGetter) && Intrinsics.areEqual(this.exportFailedItemCountGetter, config.exportFailedItemCountGetter) && Intrinsics.areEqual(this.failedProtoDataGetter, config.failedProtoDataGetter) && Intrinsics.areEqual(this.notReadyProtoData, config.notReadyProtoData) && Intrinsics.areEqual(this.exportFailureMessagesGetter, config.exportFailureMessagesGetter) && Intrinsics.areEqual(this.exportFailureSummaryGetter, config.exportFailureSummaryGetter) && Intrinsics.areEqual(this.dataTransformer, config.dataTransformer)) {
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
        // Folds the first ten fields with multiplier 31 in declaration order, dereferencing each,
        // so they must be non-null.
        int result = (((((((((this.systemAppApiItemType.hashCode() * 31 + this.resourceType.hashCode()) * 31 + this.protoParser.hashCode()) * 31 + this.protoArraySizeGetter.hashCode()) * 31 + this.exportUntransferableItemCountGetter.hashCode()) * 31 + this.exportFailedItemCountGetter.hashCode()) * 31 + this.failedProtoDataGetter.hashCode()) * 31 + this.notReadyProtoData.hashCode()) * 31 + this.exportFailureMessagesGetter.hashCode()) * 31 + this.exportFailureSummaryGetter.hashCode()) * 31;
        Function1 transformer = this.dataTransformer;
        // Only dataTransformer may be null here, and then it adds 0.
        return result + (transformer == null ? 0 : transformer.hashCode());
    }

    @Override
    public String toString() {
        return "SystemAppApiProtoDataConfig(systemAppApiItemType=" + this.systemAppApiItemType + ", resourceType=" + this.resourceType + ", protoParser=" + this.protoParser + ", protoArraySizeGetter=" + this.protoArraySizeGetter + ", exportUntransferableItemCountGetter=" + this.exportUntransferableItemCountGetter + ", exportFailedItemCountGetter=" + this.exportFailedItemCountGetter + ", failedProtoDataGetter=" + this.failedProtoDataGetter + ", notReadyProtoData=" + this.notReadyProtoData + ", exportFailureMessagesGetter=" + this.exportFailureMessagesGetter + ", exportFailureSummaryGetter=" + this.exportFailureSummaryGetter + ", dataTransformer=" + this.dataTransformer + ")";
    }
}
