package unnamed;

/** The opt-in state. */
public final class OptInStateProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OptInStateProto defaultInstance = new OptInStateProto();
    public static final OptInStateProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(OptInStateProto.class, defaultInstance);
    }

    private OptInStateProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptInStateProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OptInStateProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    /** Whether the user opted in. */
    public boolean enabled;
}
