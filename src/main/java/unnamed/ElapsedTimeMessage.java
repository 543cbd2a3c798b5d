package unnamed;

/** How long a step took, in milliseconds. */
public final class ElapsedTimeMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ElapsedTimeMessage defaultInstance = new ElapsedTimeMessage();
    public static final ElapsedTimeMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public long elapsedMillis;

    static {
        ProtoMessage2.registerDefaultInstance(ElapsedTimeMessage.class, defaultInstance);
    }

    private ElapsedTimeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ElapsedTimeMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ElapsedTimeMessage.class);
            default:
                return null;
        }
    }
}
