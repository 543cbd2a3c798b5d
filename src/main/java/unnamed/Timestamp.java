package unnamed;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class Timestamp extends ProtoMessage2 implements MessageOrBuilder {
    public static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    public long seconds_;
    public int nanos_;

    static {
        ProtoMessage2.registerDefaultInstance(Timestamp.class, DEFAULT_INSTANCE);
    }

    private Timestamp() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Timestamp();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(Timestamp.class);
            default:
                return null;
        }
    }
}
