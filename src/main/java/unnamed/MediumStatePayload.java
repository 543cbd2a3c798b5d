package unnamed;

/** The state of a transfer medium. */
public final class MediumStatePayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MediumStatePayload defaultInstance = new MediumStatePayload();
    public static final MediumStatePayload DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MediumStatePayload.class, defaultInstance);
    }

    private MediumStatePayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MediumStatePayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MediumStatePayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presentFields;
    public int status;
    public int level;
    public int detail;
    public int medium;
}
