package unnamed;

/** Fills and builds an {@link OptInCallback}. */
public final class MessageFinisher {
    private MessageFinisher() {}

    public static void setHeader(ProtoStyles header, MessageBuilder callbackBuilder) {
        callbackBuilder.copyOnWrite();
        OptInCallback callback = (OptInCallback) callbackBuilder.instance;
        callback.header = header;
        callback.bitField0 |= 1;
    }

    public static void setPrimaryEntry(GeneratedMessageLite entry, MessageBuilder callbackBuilder) {
        callbackBuilder.copyOnWrite();
        OptInCallback callback = (OptInCallback) callbackBuilder.instance;
        callback.primaryEntry = entry;
        callback.bitField0 |= 2;
    }

    public static void setSecondaryEntry(GeneratedMessageLite entry, MessageBuilder callbackBuilder) {
        callbackBuilder.copyOnWrite();
        OptInCallback callback = (OptInCallback) callbackBuilder.instance;
        callback.secondaryEntry = entry;
        callback.bitField0 |= 4;
    }

    public static OptInCallback build(MessageBuilder callbackBuilder) {
        return (OptInCallback) callbackBuilder.build();
    }
}
