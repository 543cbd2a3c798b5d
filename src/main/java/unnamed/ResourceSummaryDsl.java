package unnamed;

/**
 * The builder calls for one resource's sizes in a data class (a DataSize among a TagList's tags):
 * its resource type, its bytes and its item count, and the built message.
 */
public final class ResourceSummaryDsl {
    private ResourceSummaryDsl() {
    }

    public static void setResourceType(ResourceType resourceType, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((DataSize) builder.instance).resourceType = resourceType.getNumber();
    }

    public static void setBytes(long bytes, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((DataSize) builder.instance).totalBytes = bytes;
    }

    public static void setItemCount(long itemCount, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((DataSize) builder.instance).itemCount = itemCount;
    }

    public static DataSize build(MessageBuilder<?> builder) {
        return (DataSize) builder.build();
    }
}
