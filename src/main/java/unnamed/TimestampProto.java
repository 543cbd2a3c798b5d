package unnamed;

/** A point in time in seconds. */
public final class TimestampProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TimestampProto defaultInstance = new TimestampProto();
    public static final TimestampProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public long seconds;

    static {
        ProtoMessage2.registerDefaultInstance(TimestampProto.class, defaultInstance);
    }

    private TimestampProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TimestampProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TimestampProto.class);
            default:
                return null;
        }
    }
}
