package unnamed;

import java.util.List;

/**
 * Setters and builds that R8 lifted out of the metrics, file, layout and media messages'
 * builders. A setter writes the field of its name, or the one field that can hold the value
 * (the first of several, in declared order), and sets its has-bit; one that takes an enum as a
 * plain int stores the number one less.
 */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    private static <T> T built(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }

    public static <T> T build(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildBackupRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildBatchEvent(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildBatchItem(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildBundle(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildBytes(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildClientEvent(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEntry(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEnvelope(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEvent(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildFile(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildImportStatus(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildItemList(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildLayoutWidget(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildMessage(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildNoteAttachments(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildNotes(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPosition(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildRecord(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildRecordings(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildRoot(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildSyncConfig(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildThumbnail(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildTracks(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildWallpapers(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildWarningsMessage(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T k(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T t(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T toMessage(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** The builder's message in its wire form. */
    public static byte[] toBytes(MessageBuilder<?> builder) {
        return builder.build().toByteArray();
    }

    public static byte[] toByteArray(MessageBuilder<?> builder) {
        return builder.build().toByteArray();
    }

    // Nested messages and values.

    public static void setEvent(Object value, MessageBuilder<?> builder) {
        builder.setField("event", 0, value);
    }

    public static void attach(Object value, MessageBuilder<?> builder) {
        builder.setField("event", 0, value);
    }

    public static void v(Object value, MessageBuilder<?> builder) {
        builder.setField("details", 0, value);
    }

    public static void wrapMessage(Object value, MessageBuilder<?> builder) {
        builder.setField("message", 0, value);
    }

    public static void write(Object value, MessageBuilder<?> builder) {
        builder.setField("message", 0, value);
    }

    public static void writeMessage(Object value, MessageBuilder<?> builder) {
        builder.setField("message", 0, value);
    }

    public static void setAction(Object value, MessageBuilder<?> builder) {
        builder.setField("action", 0, value);
    }

    public static void setBackupRecordHeader(Object value, MessageBuilder<?> builder) {
        builder.setField("header", 0, value);
    }

    public static void setDetails(Object value, MessageBuilder<?> builder) {
        builder.setField("details", 0, value);
    }

    public static void setEventDetails(Object value, MessageBuilder<?> builder) {
        builder.setField("details", 0, value);
    }

    public static void setExportStatus(Object value, MessageBuilder<?> builder) {
        builder.setField("exportStatus", 0, value);
    }

    public static void setFileMessage(Object value, MessageBuilder<?> builder) {
        builder.setField("file", 0, value);
    }

    public static void applyValue(Object value, MessageBuilder<?> builder) {
        builder.setField("value", 0, value);
    }

    public static void applyTo(Object value, MessageBuilder<?> builder) {
        builder.setField(null, 0, value);
    }

    public static void setPayload(Object value, MessageBuilder<?> builder) {
        builder.setField("payload", 0, value);
    }

    /** Fills a builder's field of the default's kind with {@code value}; hands the builder back. */
    public static <B extends MessageBuilder<?>> B mergeDefaults(Object value, B builder) {
        builder.setField(null, 0, value);
        return builder;
    }

    public static <B extends MessageBuilder<?>> B setFileIdentifier(Object identifier, B builder) {
        builder.setField("identifier", 0, identifier);
        return builder;
    }

    public static void setThumbnailUrl(Object value, MessageBuilder<?> builder) {
        builder.setField("url", 0, value);
    }

    public static void setItemId(Object value, MessageBuilder<?> builder) {
        builder.setField("id", 0, value);
    }

    public static void setItemText(Object value, MessageBuilder<?> builder) {
        builder.setField("text", 0, value);
    }

    public static void setItemSubtext(Object value, MessageBuilder<?> builder) {
        builder.setField("subtext", 1, value);
    }

    public static void setFlag(Object value, MessageBuilder<?> builder) {
        builder.setField("flag", 0, value);
    }

    public static void setScreenId(int value, MessageBuilder<?> builder) {
        builder.setField("screenId", 0, value);
    }

    public static void setColumnCount(int value, MessageBuilder<?> builder) {
        builder.setField("columnCount", 1, value);
    }

    public static void setRowCount(int value, MessageBuilder<?> builder) {
        builder.setField("rowCount", 2, value);
    }

    public static void setHomeScreen(MessageBuilder<?> builder) {
        builder.setField("homeScreen", 0, Boolean.TRUE);
    }

    public static void setLockScreen(MessageBuilder<?> builder) {
        builder.setField("lockScreen", 1, Boolean.TRUE);
    }

    // Enum fields, given as the number plus one.

    public static void setHeightTypeFlag(int value, MessageBuilder<?> builder) {
        builder.setField("heightType", 0, value - 1);
    }

    public static void setBatchKind(int value, MessageBuilder<?> builder) {
        builder.setField("kind", 0, value - 1);
    }

    public static void setEventType(int value, MessageBuilder<?> builder) {
        builder.setField("type", 0, value - 1);
    }

    public static void m(int value, MessageBuilder<?> builder) {
        builder.setField("type", 0, value - 1);
    }

    public static void fillPosition(int state, MessageBuilder<?> builder) {
        builder.setField("state", 0, state - 1);
    }

    public static void setPositionValue(int state, MessageBuilder<?> builder) {
        builder.setField("state", 0, state - 1);
    }

    /** An enum number as the number plus one (0 for a negative, unknown number). */
    public static int toEnumNumber(int number) {
        return number < 0 ? 0 : number + 1;
    }

    public static int transferTypeForNumber(int number) {
        return toEnumNumber(number);
    }

    /** A status (an enum number plus one) as logged. */
    public static String statusName(int status) {
        return ProtoSetters.enumName(status);
    }

    // Repeated fields.

    public static void addItem(Object value, MessageBuilder<?> builder) {
        builder.addField("items", 0, value);
    }

    /** Makes the repeated items of the builder's message its own, ready to change. */
    @SuppressWarnings("unchecked")
    public static List<Object> getItems(MessageBuilder<?> builder) {
        builder.copyOnWrite();
        java.lang.reflect.Field field = GeneratedMessageLite.fieldFor(builder.instance.getClass(), "items", List.class, null, 0);
        GeneratedMessageLite.add(builder.instance, field, java.util.Collections.emptyList());
        try {
            return (List<Object>) field.get(builder.instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearItems(MessageBuilder<?> builder) {
        getItems(builder).clear();
    }

    // The schema each data type's default record is built with.

    public static void setNoteAttachmentsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setNotesSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setRecordingsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setTracksSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    public static void setWallpapersSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }
}
