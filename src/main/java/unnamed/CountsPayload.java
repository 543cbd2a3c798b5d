package unnamed;

/** Two counts. */
public final class CountsPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CountsPayload defaultInstance = new CountsPayload();
    public static final CountsPayload DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(CountsPayload.class, defaultInstance);
    }

    private CountsPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CountsPayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CountsPayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presentFields;
    public int firstCount;
    public int secondCount;
}
