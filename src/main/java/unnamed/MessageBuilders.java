package unnamed;

/**
 * Setters and builds lifted out of the details (Dimensions2), metadata, media item, reaction,
 * review, resource bundle and timestamps messages' builders. Each setter writes the field of its
 * name, or the one field that can hold the value (MessageBuilder.setField); a build hands back the
 * builder's message.
 */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T built(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void initDetails(MessageBuilder<?> builder) {
        ProtoSetters.initDimensions(builder);
    }

    public static void markDetailsNamed(MessageBuilder<?> builder) {
        ProtoSetters.markDimensionsText(builder);
    }

    public static void setDetailsName(Object name, MessageBuilder<?> builder) {
        ProtoSetters.setDimensionsText(name, builder);
    }

    public static void setDetailsFlag(boolean flag, MessageBuilder<?> builder) {
        builder.setField("enabled", flag);
    }

    public static Dimensions2 buildDetails(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setMetadataTimestamps(Object timestamps, MessageBuilder<?> builder) {
        builder.setField("timestamps", timestamps);
    }

    public static void setMetadataThumbnail(Object thumbnail, MessageBuilder<?> builder) {
        builder.setField("thumbnail", thumbnail);
    }

    public static Metadata2 buildMetadata(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setMediaItemTimestamps(Object timestamps, MessageBuilder<?> builder) {
        builder.setField("timestamps", timestamps);
    }

    public static void setMediaItemOwner(Object owner, MessageBuilder<?> builder) {
        builder.setField("owner", owner);
    }

    public static MediaItem2 buildMediaItem(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setReactionDetails(Object details, MessageBuilder<?> builder) {
        builder.setField("details", details);
    }

    public static Reaction buildReaction(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setReviewDetails(Object details, MessageBuilder<?> builder) {
        builder.setField("details", details);
    }

    public static Review buildReview(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setResourceBundleOptions(Object options, MessageBuilder<?> builder) {
        builder.setField("options", options);
    }

    public static ResourceBundle buildResourceBundle(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static void setTimestampsContent(Object content, MessageBuilder<?> builder) {
        builder.setField("content", content);
    }

    public static void setTimestampsDelta(long delta, MessageBuilder<?> builder) {
        builder.setField("timestamp", delta);
    }

    public static Timestamps buildTimestamps(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** Sets an exported media item's file identifier (its timestamps message). */
    public static void setTimestamps(Timestamps identifier, MessageBuilder<?> builder) {
        builder.setField("timestamps", identifier);
    }
}
