package unnamed;

/**
 * Setters and builds that R8 lifted out of the messages' builders (file, media and schema
 * messages). Each setter writes the field of its name, or the one field that can hold the value,
 * and sets its has-bit (MessageBuilder.setField); a build hands back the builder's message.
 */
public final class ProtoSetters {
    private ProtoSetters() {
    }

    @SuppressWarnings("unchecked")
    static <T> T built(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    /** The name of a number-plus-one enum value that has no constant names here: its number. */
    static String enumName(int value) {
        return Integer.toString(value - 1);
    }

    // guess: MigrationDataUtil.decodeText reads the text of an EncodedValue through this; the value
    // is kept in the code's hidden form, which nothing here decodes, so it comes back as it is
    public static EncodedValue decode(EncodedValue value) {
        return value;
    }

    public static <T> T build(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildAlbum(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildAndroidApp(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildComment(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildConversations(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildDimensions(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildFileId(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildFiles(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildHomescreen(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildMediaItem(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildMediaItem2(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildMessageAttachments(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildMessages(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static Metadata2 buildMetadata(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildParticipants(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPhotos(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPlaylists(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildStream(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildTags(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** Makes the builder's message its own before the writes that follow. */
    public static void prepare(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    public static void initDimensions(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    /** Marks the text as present: a text set to "" still counts as set. */
    public static void markTextPresent(MessageBuilder<?> builder) {
        builder.markField("text", 0, String.class);
    }

    public static void markDimensionsText(MessageBuilder<?> builder) {
        builder.markField("text", 0, String.class);
    }

    public static void markAsDirectory(MessageBuilder<?> builder) {
        builder.setField("directory", 0, Boolean.TRUE);
    }

    public static void setText(Object value, MessageBuilder<?> builder) {
        builder.setField("text", 0, value);
    }

    public static void setDimensionsText(Object value, MessageBuilder<?> builder) {
        builder.setField("text", 0, value);
    }

    public static void setAlbumCover(Object value, MessageBuilder<?> builder) {
        builder.setField("cover", 0, value);
    }

    /** A launcher record's app as an Android package: the record's oneof, case 1. */
    public static void setAndroidApp(Object value, MessageBuilder<?> builder) {
        builder.setOneof("flags", 1, value);
    }

    public static void setCommentTarget(Object value, MessageBuilder<?> builder) {
        builder.setField("target", 0, value);
    }

    public static void setCreatedTime(long value, MessageBuilder<?> builder) {
        builder.setField("createdTime", 0, value);
    }

    public static void setModifiedTime(long value, MessageBuilder<?> builder) {
        builder.setField("modifiedTime", 1, value);
    }

    public static void setDisplayName(Object value, MessageBuilder<?> builder) {
        builder.setField("displayName", 0, value);
    }

    public static void setFileIdIdentifier(Object value, MessageBuilder<?> builder) {
        builder.setField("identifier", 0, value);
    }

    public static void setFileIdSize(long value, MessageBuilder<?> builder) {
        builder.setField("size", 0, value);
    }

    public static void setFileName(Object value, MessageBuilder<?> builder) {
        builder.setField("fileName", 0, value);
    }

    public static void setId(Object value, MessageBuilder<?> builder) {
        builder.setField("id", 0, value);
    }

    public static void setMetadataContentRoot(Object value, MessageBuilder<?> builder) {
        builder.setField("contentRoot", 0, value);
    }

    public static void setMetadataFileId(Object value, MessageBuilder<?> builder) {
        builder.setField("fileId", 0, value);
    }

    public static void setMetadataPath(Object value, MessageBuilder<?> builder) {
        builder.setField("path", 0, value);
    }

    public static void setMetadataSize(long value, MessageBuilder<?> builder) {
        builder.setField("size", 0, value);
    }

    /** A text record's package name, in its name field (has-bit 1). */
    public static void setPackageName(Object value, MessageBuilder<?> builder) {
        builder.setField("name", 0, value, 1);
    }

    public static void setPath(Object value, MessageBuilder<?> builder) {
        builder.setField("path", 0, value);
    }

    public static void setRelativePath(Object value, MessageBuilder<?> builder) {
        builder.setField("relativePath", 0, value);
    }

    public static void setSize(long value, MessageBuilder<?> builder) {
        builder.setField("size", 0, value);
    }

    public static void setSource(Object value, MessageBuilder<?> builder) {
        builder.setField("source", 0, value);
    }

    public static void setThumbnail(Object value, MessageBuilder<?> builder) {
        builder.setField("thumbnail", 0, value);
    }

    public static void setValue(Object value, MessageBuilder<?> builder) {
        builder.setField("value", 0, value);
    }

    // The schema each data type's default record is built with.

    public static void setConversationsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setFilesSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setHomescreenSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setMessageAttachmentsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setMessagesSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setParticipantsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setPhotosSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setPlaylistsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    /** The export failure state (an enum number plus one) as logged. */
    public static String failureStateName(int state) {
        return enumName(state);
    }

    /** The export failure type (an enum number plus one) as logged. */
    public static String describeType(int type) {
        return enumName(type);
    }

    /** The display name that a text message carries. */
    public static DisplayName extractName(DisplayNameSource source) {
        return new DisplayName(source.getDisplayText());
    }

    /** A display name, as extractName reads it from a text message. */
    public static final class DisplayName {
        public final String name;

        public DisplayName(String name) {
            this.name = name;
        }
    }
}
