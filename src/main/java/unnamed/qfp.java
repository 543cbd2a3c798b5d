package unnamed;

/** {@link MessageParser} under its obfuscated name; every parser is made as one, so it is each of the names. */
public final class qfp extends MessageTypeRef {
    public qfp(Class<? extends GeneratedMessageLite> type) {
        super(type);
    }
}
