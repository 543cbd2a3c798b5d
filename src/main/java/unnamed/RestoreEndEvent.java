package unnamed;

/** The end of a cloud restore: its result and duration. */
public final class RestoreEndEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreEndEvent defaultInstance = new RestoreEndEvent();
    public static final RestoreEndEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreEndEvent.class, defaultInstance);
    }

    private RestoreEndEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreEndEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreEndEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presenceBits;
    public int result;
    public long durationMillis;
}
