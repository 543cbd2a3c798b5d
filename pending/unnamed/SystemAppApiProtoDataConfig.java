package unnamed;

/**
 * Holds what one proto-backed item type needs. Judging by hashCode, only dataTransformer may be
 * null.
 */
public final class SystemAppApiProtoDataConfig implements ExportResourceSource {
    public final ResultCode systemAppApiItemType;
    private final ResourceType resourceType;
    public final TypeToken protoParser;
    public final thd protoArraySizeGetter;
    public final thd exportUntransferableItemCountGetter;
    public final thd exportFailedItemCountGetter;
    public final thd failedProtoDataGetter;
    public final ConfigMessage2 notReadyProtoData;
    public final thd exportFailureMessagesGetter;
    public final thd exportFailureSummaryGetter;
    public final thd dataTransformer;

    /**
     * Stores every argument as given, with no defaults or null checks.
     */
    public SystemAppApiProtoDataConfig(ResultCode systemAppApiItemType, ResourceType resourceType, TypeToken protoParser, thd protoArraySizeGetter, thd exportUntransferableItemCountGetter, thd exportFailedItemCountGetter, thd failedProtoDataGetter, ConfigMessage2 notReadyProtoData, thd exportFailureMessagesGetter, thd exportFailureSummaryGetter, thd dataTransformer) {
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
        if (this != other) {
            if (other instanceof SystemAppApiProtoDataConfig) {
                SystemAppApiProtoDataConfig config = (SystemAppApiProtoDataConfig) other;
                // The item type and resource type are compared by identity; the other nine fields
                // go through thz.b.
                if (this.systemAppApiItemType == config.systemAppApiItemType && this.resourceType == config.resourceType && thz.b(this.protoParser, config.protoParser) && thz.b(this.protoArraySizeGetter, config.protoArraySizeGetter) && thz.b(this.exportUntransferableItemCountGetter, config.exportUntransferableItemCountGetter) && thz.b(this.exportFailedItemCountGetter, config.exportFailedItemCountGetter) && thz.b(this.failedProtoDataGetter, config.failedProtoDataGetter) && thz.b(this.notReadyProtoData, config.notReadyProtoData) && thz.b(this.exportFailureMessagesGetter, config.exportFailureMessagesGetter) && thz.b(this.exportFailureSummaryGetter, config.exportFailureSummaryGetter) && thz.b(this.dataTransformer, config.dataTransformer)) {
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
        // Each field is folded in with a multiplier of 31, in the same order as equals. A null in
        // any field except dataTransformer throws NullPointerException.
        int result = (((((((((this.systemAppApiItemType.hashCode() * 31 + this.resourceType.hashCode()) * 31 + this.protoParser.hashCode()) * 31 + this.protoArraySizeGetter.hashCode()) * 31 + this.exportUntransferableItemCountGetter.hashCode()) * 31 + this.exportFailedItemCountGetter.hashCode()) * 31 + this.failedProtoDataGetter.hashCode()) * 31 + this.notReadyProtoData.hashCode()) * 31 + this.exportFailureMessagesGetter.hashCode()) * 31 + this.exportFailureSummaryGetter.hashCode()) * 31;
        thd transformer = this.dataTransformer;
        return result + (transformer == null ? 0 : transformer.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field, so the output depends on each getter's own toString.
        return "SystemAppApiProtoDataConfig(systemAppApiItemType=" + this.systemAppApiItemType + ", resourceType=" + this.resourceType + ", protoParser=" + this.protoParser + ", protoArraySizeGetter=" + this.protoArraySizeGetter + ", exportUntransferableItemCountGetter=" + this.exportUntransferableItemCountGetter + ", exportFailedItemCountGetter=" + this.exportFailedItemCountGetter + ", failedProtoDataGetter=" + this.failedProtoDataGetter + ", notReadyProtoData=" + this.notReadyProtoData + ", exportFailureMessagesGetter=" + this.exportFailureMessagesGetter + ", exportFailureSummaryGetter=" + this.exportFailureSummaryGetter + ", dataTransformer=" + this.dataTransformer + ")";
    }
}
