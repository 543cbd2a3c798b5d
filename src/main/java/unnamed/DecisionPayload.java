package unnamed;

/** What follows a recorded decision: bit 4 of flags marks a next screen. */
public final class DecisionPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DecisionPayload defaultInstance = new DecisionPayload();
    public static final DecisionPayload DEFAULT_INSTANCE = defaultInstance;
    public int flags;
    public RootMessage screen;

    static {
        ProtoMessage2.registerDefaultInstance(DecisionPayload.class, defaultInstance);
    }

    private DecisionPayload() {
    }

    public boolean hasScreen() {
        return (flags & 4) != 0;
    }

    public RootMessage getScreen() {
        return screen == null ? RootMessage.defaultInstance : screen;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DecisionPayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DecisionPayload.class);
            default:
                return null;
        }
    }
}
