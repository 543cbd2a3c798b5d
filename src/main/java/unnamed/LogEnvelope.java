package unnamed;

/** A log envelope: one of several payloads (an action envelope among them), told apart by payloadCase. */
public final class LogEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LogEnvelope defaultInstance = new LogEnvelope();
    public static final LogEnvelope DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Object envelope;
    public int payloadCase;

    static {
        ProtoMessage2.registerDefaultInstance(LogEnvelope.class, defaultInstance);
    }

    private LogEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LogEnvelope();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(LogEnvelope.class);
            default:
                return null;
        }
    }
}
