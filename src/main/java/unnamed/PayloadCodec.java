package unnamed;

/** Builds the texts and entries of the opt-in result screen's record (see {@link OptInCallback}). */
public final class PayloadCodec {
    private PayloadCodec() {}

    /** Readies a new text builder for its fields to be written. */
    public static void prepareText(MessageBuilder textBuilder) {
        textBuilder.copyOnWrite();
    }

    public static ProtoStyles buildText(MessageBuilder textBuilder) {
        return (ProtoStyles) textBuilder.build();
    }

    public static void setTitle(ProtoStyles title, MessageBuilder entryBuilder) {
        entryBuilder.setField("title", title);
    }

    public static void setMessage(ProtoStyles message, MessageBuilder entryBuilder) {
        entryBuilder.setField("message", message);
    }

    public static GeneratedMessageLite buildEntry(MessageBuilder entryBuilder) {
        return entryBuilder.build();
    }
}
