package unnamed;

/** A consent screen's metadata (the meta of a RootMessage): the token that a recorded decision carries. */
public final class MetaMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final MetaMessage DEFAULT_INSTANCE = new MetaMessage();
    public static final MetaMessage defaultInstance = DEFAULT_INSTANCE;

    public String token = "";

    static {
        registerDefaultInstance(MetaMessage.class, DEFAULT_INSTANCE);
    }

    private MetaMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MetaMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(MetaMessage.class);
            default:
                return null;
        }
    }
}
