package unnamed;

/** Holds the details of one error event. */
public final class ErrorEventHolder extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ErrorEventHolder defaultInstance = new ErrorEventHolder();
    public static final ErrorEventHolder DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ErrorEventHolder.class, defaultInstance);
    }

    private ErrorEventHolder() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ErrorEventHolder();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ErrorEventHolder.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public ErrorDetails details;
}
