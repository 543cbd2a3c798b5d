package unnamed;

/** The success branch of a transfer outcome; it carries no fields of its own. */
public final class SuccessMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SuccessMessage defaultInstance = new SuccessMessage();
    public static final SuccessMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SuccessMessage.class, defaultInstance);
    }

    private SuccessMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new SuccessMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SuccessMessage.class);
            default:
                return null;
        }
    }
}
