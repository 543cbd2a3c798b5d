package unnamed;

/** The consent server's answer to an initial consent screen request: the screen response, when there is one. */
public final class ConsentInitialResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConsentInitialResponse defaultInstance = new ConsentInitialResponse();
    public static final ConsentInitialResponse DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public ConsentScreenResponse response;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentInitialResponse.class, defaultInstance);
    }

    private ConsentInitialResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConsentInitialResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ConsentInitialResponse.class);
            default:
                return null;
        }
    }
}
