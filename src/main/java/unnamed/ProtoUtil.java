package unnamed;

/**
 * Setters and builds that R8 lifted out of the consent, opt-in and envelope messages' builders.
 * Their fields are obfuscated: a setter names its field, and where the message holds several of
 * that kind, writes them in turn (the first, second ... of the kind, in declared order). Setters
 * that take an enum as a plain int store the number one less.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    private static <T> T built(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }

    public static <T> T build(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildConsent(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEntry(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildEnvelope(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildFromBuilder(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPair(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPayload(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPermission(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPrimitive(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildPrimitiveData(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildResponse(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T buildSettings(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** A child payload's build, handed to the parent's adder. */
    public static <T> T childOf(MessageBuilder<?> builder) {
        return built(builder);
    }

    public static <T> T fieldOf(MessageBuilder<?> builder) {
        return built(builder);
    }

    /** Makes the builder's message its own before the writes that follow. */
    public static void startChild(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    public static void initBuilder(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    public static void prepareIds(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    public static void resetEntry(MessageBuilder<?> builder) {
        builder.copyOnWrite();
    }

    // A consent screen's texts: header and description, then the flavors' details.

    public static void setHeader(Object value, MessageBuilder<?> builder) {
        builder.setField("header", 0, value);
    }

    public static void setDescription(Object value, MessageBuilder<?> builder) {
        builder.setField("description", 1, value);
    }

    public static void setPhotosDetails(Object value, MessageBuilder<?> builder) {
        builder.setField("photosDetails", 0, value);
    }

    public static void setDeviceDataDetails(Object value, MessageBuilder<?> builder) {
        builder.setField("deviceDataDetails", 1, value);
    }

    public static void addPrimary(Object value, MessageBuilder<?> builder) {
        builder.setField("primary", 0, value);
    }

    public static void addSecondary(Object value, MessageBuilder<?> builder) {
        builder.setField("secondary", 1, value);
    }

    // A consent response's texts.

    public static void setPrimaryText(Object value, MessageBuilder<?> builder) {
        builder.setField("primaryText", 0, value);
    }

    public static void setSecondaryText(Object value, MessageBuilder<?> builder) {
        builder.setField("secondaryText", 1, value);
    }

    public static void setTertiaryText(Object value, MessageBuilder<?> builder) {
        builder.setField("tertiaryText", 2, value);
    }

    public static void addTitle(Object value, MessageBuilder<?> builder) {
        builder.setField("title", 0, value);
    }

    public static void addSubtitle(Object value, MessageBuilder<?> builder) {
        builder.setField("subtitle", 1, value);
    }

    public static void addButton(Object value, MessageBuilder<?> builder) {
        builder.setField("button", 2, value);
    }

    public static void addLink(Object value, MessageBuilder<?> builder) {
        builder.setField("link", 3, value);
    }

    // A pair record's two entries.

    public static void appendEntry(Object value, MessageBuilder<?> builder) {
        builder.setField("entry", 0, value);
    }

    public static void appendEntryAfter(Object value, MessageBuilder<?> builder) {
        builder.setField("entryAfter", 1, value);
    }

    public static void setPayload(Object value, MessageBuilder<?> builder) {
        builder.setField("payload", 0, value);
    }

    public static void setPermission(Object value, MessageBuilder<?> builder) {
        builder.setField("permission", 0, value);
    }

    public static void setFieldValue(int value, MessageBuilder<?> builder) {
        builder.setField("value", 0, value - 1);
    }

    public static void setCallType(PhotosApiCallType type, MessageBuilder<?> builder) {
        builder.setField("callType", 0, type.value);
    }

    /** A state code's enum number as the number plus one (0 for a negative, unknown number). */
    public static int toStateCode(int number) {
        return number < 0 ? 0 : number + 1;
    }
}
