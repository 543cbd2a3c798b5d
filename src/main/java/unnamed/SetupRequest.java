package unnamed;

/** A setup request: whether to restart setup. */
public final class SetupRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SetupRequest defaultInstance = new SetupRequest();
    public static final SetupRequest DEFAULT_INSTANCE = defaultInstance;
    public boolean forceRestart;

    static {
        ProtoMessage2.registerDefaultInstance(SetupRequest.class, defaultInstance);
    }

    private SetupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SetupRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SetupRequest.class);
            default:
                return null;
        }
    }
}
